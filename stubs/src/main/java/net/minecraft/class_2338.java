package net.minecraft;

/** Stand-in for Minecraft 1.16.5's BlockPos. */
public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}
}
