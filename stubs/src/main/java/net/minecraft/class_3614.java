package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Material: the constants the mod and its host use. */
public final class class_3614 {
	/**
	 * These carry no properties here, unlike the game's materials.
	 */
	public static final class_3614 field_15959 = new class_3614();
	public static final class_3614 field_15920 = new class_3614();
	public static final class_3614 field_15956 = new class_3614();
	public static final class_3614 field_15932 = new class_3614();
	public static final class_3614 field_15914 = new class_3614();
}
