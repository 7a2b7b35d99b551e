package net.minecraft;

/** Stand-in for Minecraft 1.16.5's SpawnGroup. */
public enum class_1311 {
	/**
	 * Only two constants here, where the game's spawn group enum has more.
	 */
	field_6302,
	field_6294
}
