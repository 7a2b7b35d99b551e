package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Random;

/** Stand-in for Minecraft 1.16.5's Feature: generates itself at a position of a world. */
public abstract class class_3031<FC extends class_3037> {
	/**
	 * The codec is ignored here; the game builds its config codec from it.
	 */
	public class_3031(Codec<FC> configCodec) {
	}

	public abstract boolean method_13151(class_5281 world, class_2794 chunkGenerator, Random random, class_2338 pos, FC config);
}
