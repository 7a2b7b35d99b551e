package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.16.5's DataTracker: keeps an entity's tracked values. */
public class class_2945 {
	private static final Map<Class<?>, Integer> TRACKED_ENTITIES = new HashMap<>();
	private final Map<Integer, Object> entries = new HashMap<>();

	public class_2945(class_1297 trackedEntity) {
	}

	public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> dataHandler) {
		// Ids start at 0 per class here; the game continues after a superclass's ids and caps them
		// at 254.
		int id = TRACKED_ENTITIES.merge(entityClass, 1, Integer::sum) - 1;
		return new class_2940<>(id, dataHandler);
	}

	public <T> void method_12784(class_2940<T> key, T initialValue) {
		if (entries.putIfAbsent(key.method_12713(), initialValue) != null) {
			throw new IllegalArgumentException("Duplicate id value for " + key.method_12713() + "!");
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) { return (T) entries.get(key.method_12713()); }

	public <T> void method_12778(class_2940<T> key, T value) { entries.put(key.method_12713(), value); }
}
