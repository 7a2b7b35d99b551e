package net.minecraft;

/** Stand-in for Minecraft 1.16.5's BlockStateProvider, a part of a tree's config. */
public abstract class class_4651 {
}
