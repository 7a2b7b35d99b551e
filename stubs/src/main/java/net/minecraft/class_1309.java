package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft 1.16.5's LivingEntity: health from its type's default attributes, and sleep. */
public abstract class class_1309 extends class_1297 {
	public double field_6224;
	public double field_6263;
	private float health;
	private class_2338 sleepingPosition;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.health = this.method_6063();
	}

	@Override
	protected void method_5693() {
	}

	public double method_26825(class_1320 attribute) {
		class_5132 attributes = class_5135.method_26873(this.method_5864());
		return attributes == null ? attribute.method_6169() : attributes.method_26862(attribute);
	}

	public float method_6063() { return (float) this.method_26825(class_5134.field_23716); }

	public float method_6032() { return health; }

	public void method_6033(float health) { this.health = Math.max(0, Math.min(health, this.method_6063())); }

	public Random method_6051() { return field_5974; }

	protected boolean method_6034() { return !this.field_6002.field_9236; }

	public boolean method_6113() { return sleepingPosition != null; }

	public void method_18403(class_2338 pos) { this.sleepingPosition = pos; }

	public boolean method_6128() { return false; }

	/**
	 * Only Health is saved here. The game's LivingEntity also saves absorption, effects,
	 * attributes and more.
	 */
	public void method_5652(class_2487 tag) {
		tag.method_10548("Health", health);
	}

	public void method_5749(class_2487 tag) {
		this.health = tag.method_10583("Health");
	}
}
