package net.minecraft;

/** Stand-in for Minecraft 1.16.5's StructureWorldAccess, the world a feature generates in. */
public interface class_5281 extends class_3746 {
}
