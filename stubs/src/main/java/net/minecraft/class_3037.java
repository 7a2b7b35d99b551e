package net.minecraft;

/** Stand-in for Minecraft 1.16.5's FeatureConfig. */
public interface class_3037 {
}
