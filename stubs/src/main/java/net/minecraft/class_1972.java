package net.minecraft;

/** Stand-in for Minecraft 1.16.5's BiomeKeys, the type of a creature's spawn biomes. */
public final class class_1972 {
}
