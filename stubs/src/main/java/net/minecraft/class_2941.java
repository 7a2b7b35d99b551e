package net.minecraft;

/** Stand-in for Minecraft 1.16.5's TrackedDataHandler. */
public interface class_2941<T> {
}
