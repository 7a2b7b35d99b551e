package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ChunkGenerator. */
public abstract class class_2794 {
}
