package net.minecraft;

/** Stand-in for Minecraft 1.16.5's WanderAroundGoal: starts by chance where a wander target is found. */
public class class_1379 extends class_1352 {
	protected final class_1314 field_6566;
	protected final double field_6567;
	protected int field_6564;
	protected double field_6563;
	protected double field_6562;
	protected double field_6561;

	public class_1379(class_1314 mob, double speed) {
		this(mob, speed, 120);
	}

	public class_1379(class_1314 mob, double speed, int chance) {
		this.field_6566 = mob;
		this.field_6567 = speed;
		this.field_6564 = chance;
	}

	@Override
	public boolean method_6264() {
		// Only the chance roll here; the game's goal also refuses a mob with passengers or a high
		// despawn counter.
		if (field_6566.method_6051().nextInt(field_6564) != 0) return false;
		class_243 target = this.method_6302();
		if (target == null) return false;
		field_6563 = target.field_1352;
		field_6562 = target.field_1351;
		field_6561 = target.field_1350;
		return true;
	}

	protected class_243 method_6302() {
		return class_1414.method_6378(field_6566, 10, 7);
	}
}
