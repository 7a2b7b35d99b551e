package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.16.5's TreeFeatureConfig: keeps the parts a tree feature reads. */
public class class_4643 implements class_3037 {
	public final class_5141 field_24136;
	public final int field_21291;
	public final class_2902.class_2903 field_24139;
	public transient boolean field_21593;

	/**
	 * Most arguments are dropped here; the game's config keeps them all.
	 */
	public class_4643(class_4651 trunkProvider, class_4651 leavesProvider, class_4647 foliagePlacer, class_5141 trunkPlacer, class_5201 minimumSize, List<?> decorators, int maxWaterDepth, boolean ignoreVines, class_2902.class_2903 heightmap) {
		this.field_24136 = trunkPlacer;
		this.field_21291 = maxWaterDepth;
		this.field_24139 = heightmap;
	}
}
