package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ItemGroup. */
public class class_1761 {
	public static final class_1761 field_7932 = new class_1761();
}
