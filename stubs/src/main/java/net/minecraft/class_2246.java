package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Blocks: the block the mod names. */
public class class_2246 {
	public static final class_2248 field_10382 = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15920));
}
