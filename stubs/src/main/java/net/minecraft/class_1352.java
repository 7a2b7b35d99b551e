package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Goal. */
public abstract class class_1352 {
	public abstract boolean method_6264();

	/**
	 * Always true here, where the game's goal asks its start check again.
	 */
	public boolean method_6267() { return true; }

	public void method_6269() {
	}

	public void method_6270() {
	}
}
