package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft 1.16.5's TrunkPlacer: draws a trunk height. */
public abstract class class_5141 {
	protected final int baseHeight;
	protected final int firstRandomHeight;
	protected final int secondRandomHeight;

	public class_5141(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
		this.baseHeight = baseHeight;
		this.firstRandomHeight = firstRandomHeight;
		this.secondRandomHeight = secondRandomHeight;
	}

	public int method_26993(Random random) {
		return baseHeight + random.nextInt(firstRandomHeight + 1) + random.nextInt(secondRandomHeight + 1);
	}
}
