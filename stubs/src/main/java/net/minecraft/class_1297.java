package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft 1.16.5's Entity: its type, world, random, data tracker and position. */
public abstract class class_1297 {
	protected final Random field_5974 = new Random();
	public class_1937 field_6002;
	protected final class_2945 field_6011;
	public double field_6038;
	public double field_5989;
	private final class_1299<?> type;
	private class_243 pos = new class_243(0, 0, 0);

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.field_6002 = world;
		this.field_6011 = new class_2945(this);
		this.method_5693();
	}

	protected abstract void method_5693();

	protected abstract void method_5749(class_2487 tag);

	protected abstract void method_5652(class_2487 tag);

	/**
	 * Does nothing here. The game's Entity tick runs its base tick.
	 */
	public void method_5773() {
	}

	protected void method_5823() {
	}

	public class_1299<?> method_5864() { return type; }

	public class_243 method_19538() { return pos; }

	public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }

	public boolean method_5869() { return false; }

	public boolean method_5771() { return false; }
}
