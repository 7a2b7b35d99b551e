package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.16.5's NbtCompound: keeps what is put in it. */
public class class_2487 {
	private final Map<String, Object> entries = new HashMap<>();

	public void method_10556(String key, boolean value) { entries.put(key, value); }

	public boolean method_10577(String key) { return Boolean.TRUE.equals(entries.get(key)); }

	public void method_10548(String key, float value) { entries.put(key, value); }

	/**
	 * Only a stored float is read here; the game reads any numeric tag as a float.
	 */
	public float method_10583(String key) { return entries.get(key) instanceof Float ? (Float) entries.get(key) : 0F; }
}
