package net.minecraft;

/** Stand-in for Minecraft 1.16.5's StairsBlock: made from its base block's state. */
public class class_2510 extends class_2248 {
	protected class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
		// The base state is dropped here; the game keeps it.
		super(settings);
	}
}
