package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft 1.16.5's TargetFinder: a random spot within the given distances of a mob. */
public class class_1414 {
	public static class_243 method_6378(class_1314 mob, int maxHorizontalDistance, int maxVerticalDistance) {
		Random random = mob.method_6051();
		class_243 pos = mob.method_19538();
		// Never null here; the game's search checks terrain and can return null.
		return new class_243(pos.field_1352 + random.nextInt(2 * maxHorizontalDistance + 1) - maxHorizontalDistance,
				pos.field_1351 + random.nextInt(2 * maxVerticalDistance + 1) - maxVerticalDistance,
				pos.field_1350 + random.nextInt(2 * maxHorizontalDistance + 1) - maxHorizontalDistance);
	}
}
