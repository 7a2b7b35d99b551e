package net.minecraft;

/** Stand-in for Minecraft 1.16.5's EntityAttributes: the attributes the mod names. */
public class class_5134 {
	/**
	 * No value bounds here; the game's attributes clamp to a minimum and maximum.
	 */
	public static final class_1320 field_23716 = new class_1320("attribute.name.generic.max_health", 20.0D);
	public static final class_1320 field_23718 = new class_1320("attribute.name.generic.knockback_resistance", 0.0D);
	public static final class_1320 field_23719 = new class_1320("attribute.name.generic.movement_speed", 0.7D);
	public static final class_1320 field_23721 = new class_1320("attribute.name.generic.attack_damage", 2.0D);
}
