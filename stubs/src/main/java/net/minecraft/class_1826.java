package net.minecraft;

/** Stand-in for Minecraft 1.16.5's SpawnEggItem: its entity type and two colours. */
public class class_1826 extends class_1792 {
	private final class_1299<?> type;
	private final int primaryColor;
	private final int secondaryColor;

	public class_1826(class_1299<?> type, int primaryColor, int secondaryColor, class_1793 settings) {
		super(settings);
		this.type = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}

	public int method_8016(int num) { return num == 0 ? primaryColor : secondaryColor; }

	/**
	 * The nbt is ignored here; the game can take the type from it.
	 */
	public class_1299<?> method_8015(class_2487 nbt) { return type; }
}
