package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Heightmap, with the heightmap types the mod names. */
public class class_2902 {
	/** Stand-in for Heightmap.Type. */
	public enum class_2903 {
		field_13200,
		field_13202
	}
}
