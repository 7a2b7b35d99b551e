package com.mojang.serialization;

/** Stand-in for DataFixerUpper's Codec: the type a feature's config codec has. */
public interface Codec<A> {
}
