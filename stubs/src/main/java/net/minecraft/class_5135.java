package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.16.5's DefaultAttributeRegistry: each entity type's default attributes. */
public class class_5135 {
	/** Public here, where the real one is filled through Fabric's accessor. */
	public static final Map<class_1299<?>, class_5132> field_23730 = new HashMap<>();

	/**
	 * The map starts empty here; the game's holds every vanilla living type.
	 */
	public static class_5132 method_26873(class_1299<?> type) { return field_23730.get(type); }
}
