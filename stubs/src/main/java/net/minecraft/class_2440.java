package net.minecraft;

/** Stand-in for Minecraft 1.16.5's PressurePlateBlock with its ActivationRule. */
public class class_2440 extends class_2248 {
	protected class_2440(class_2441 type, class_4970.class_2251 settings) {
		// The rule is dropped here; the game keeps it.
		super(settings);
	}

	/** Stand-in for PressurePlateBlock.ActivationRule. */
	public enum class_2441 {
		field_11361
	}
}
