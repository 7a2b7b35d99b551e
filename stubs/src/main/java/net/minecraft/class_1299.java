package net.minecraft;

import com.google.common.collect.ImmutableSet;

/** Stand-in for Minecraft 1.16.5's EntityType: keeps what its builder gave it and creates entities through its factory. */
public class class_1299<T extends class_1297> {
	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final boolean summonable;
	private final class_4048 dimensions;
	private final int maxTrackDistance;
	private final int trackTickInterval;

	/**
	 * Saveable, fire immunity, far spawning and spawn-inside blocks are dropped here. The game's
	 * EntityType keeps and uses them.
	 */
	public class_1299(class_4049<T> factory, class_1311 spawnGroup, boolean saveable, boolean summonable, boolean fireImmune, boolean spawnableFarFromPlayer, ImmutableSet<class_2248> canSpawnInside, class_4048 dimensions, int maxTrackDistance, int trackTickInterval) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.summonable = summonable;
		this.dimensions = dimensions;
		this.maxTrackDistance = maxTrackDistance;
		this.trackTickInterval = trackTickInterval;
	}

	public T method_5883(class_1937 world) { return factory.create(this, world); }

	public class_1311 method_5891() { return spawnGroup; }

	public boolean method_5896() { return summonable; }

	public class_4048 method_18386() { return dimensions; }

	public int method_18387() { return maxTrackDistance; }

	public int method_18388() { return trackTickInterval; }

	public boolean method_18389() { return false; }

	/** Stand-in for EntityType.EntityFactory. */
	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
