package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Stand-in for Minecraft 1.16.5's Tag: a list of values; the host fills it as a data pack would. */
public interface class_3494<T> {
	boolean method_15141(T entry);

	List<T> method_15138();

	static <T> class_3494<T> method_26777(Set<T> values) {
		// Mutable here so the host can fill it; the game's list is immutable.
		List<T> list = new ArrayList<>(values);
		return new class_3494<T>() {
			public boolean method_15141(T entry) { return list.contains(entry); }

			public List<T> method_15138() { return list; }
		};
	}
}
