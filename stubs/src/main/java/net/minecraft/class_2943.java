package net.minecraft;

/** Stand-in for Minecraft 1.16.5's TrackedDataHandlerRegistry. */
public class class_2943 {
	/**
	 * Empty here; the game's handlers write, read and copy values.
	 */
	public static final class_2941<Boolean> field_13323 = new class_2941<Boolean>() {};
	public static final class_2941<Float> field_13320 = new class_2941<Float>() {};
}
