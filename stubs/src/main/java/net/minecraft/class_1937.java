package net.minecraft;

/** Stand-in for Minecraft 1.16.5's World: says whether it is a client's. */
public class class_1937 {
	public final boolean field_9236;

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}
}
