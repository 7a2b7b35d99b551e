package net.fabricmc.fabric.api.object.builder.v1.entity;

import com.google.common.collect.ImmutableSet;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

/** Stand-in for Fabric API's FabricEntityTypeBuilder: builds an EntityType from what it is given. */
public class FabricEntityTypeBuilder<T extends class_1297> {
	private class_1311 spawnGroup;
	private final class_1299.class_4049<T> factory;
	private boolean summonable = true;
	private int trackRange = 5;
	private int trackedUpdateRate = 3;
	private Boolean forceTrackedVelocityUpdates;
	private class_4048 dimensions = new class_4048(-1.0F, -1.0F, false);

	protected FabricEntityTypeBuilder(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
		this.spawnGroup = spawnGroup;
		this.factory = factory;
	}

	public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
		return new FabricEntityTypeBuilder<>(spawnGroup, factory);
	}

	public FabricEntityTypeBuilder<T> spawnGroup(class_1311 group) {
		this.spawnGroup = group;
		return this;
	}

	public FabricEntityTypeBuilder<T> disableSummon() {
		this.summonable = false;
		return this;
	}

	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
		this.dimensions = dimensions;
		return this;
	}

	public FabricEntityTypeBuilder<T> trackable(int trackRangeBlocks, int trackedUpdateRate, boolean forceTrackedVelocityUpdates) {
		this.trackRange = trackRangeBlocks;
		this.trackedUpdateRate = trackedUpdateRate;
		this.forceTrackedVelocityUpdates = forceTrackedVelocityUpdates;
		return this;
	}

	public class_1299<T> build() {
		Boolean velocity = forceTrackedVelocityUpdates;
		// Saveable is fixed true, and fire immunity, far spawning and spawn-inside blocks are
		// fixed off. Fabric API's builder has setters for these and passes on what was set.
		return new class_1299<T>(factory, spawnGroup, true, summonable, false, false, ImmutableSet.of(), dimensions, trackRange, trackedUpdateRate) {
			@Override
			public boolean method_18389() {
				return velocity != null ? velocity : super.method_18389();
			}
		};
	}
}
