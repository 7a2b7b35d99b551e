package net.minecraft;

/** Stand-in for Minecraft 1.16.5's EntityAttribute: a name and its fallback value. */
public class class_1320 {
	private final double fallback;

	/**
	 * The translation key is dropped here, where the game keeps it.
	 */
	public class_1320(String translationKey, double fallback) {
		this.fallback = fallback;
	}

	public double method_6169() { return fallback; }
}
