package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Minecraft 1.16.5's GoalSelector: keeps its goals (here without their priorities). */
public class class_1355 {
	public final Set<class_1352> field_6461 = new LinkedHashSet<>();

	/**
	 * The priority is ignored here; the game keeps it with the goal.
	 */
	public void method_6277(int priority, class_1352 goal) {
		field_6461.add(goal);
	}
}
