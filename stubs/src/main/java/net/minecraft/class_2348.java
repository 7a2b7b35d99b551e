package net.minecraft;

/** Stand-in for Minecraft 1.16.5's DefaultedRegistry, the type of the block, item and entity type registries. */
public class class_2348<T> extends class_2378<T> {
}
