package net.minecraft;

/** Stand-in for Minecraft 1.16.5's VertexConsumerProvider: a buffer for each render layer. */
public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);
}
