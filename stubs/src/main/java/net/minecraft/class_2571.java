package net.minecraft;

/** Stand-in for Minecraft 1.16.5's WoodenButtonBlock. */
public class class_2571 extends class_2248 {
	protected class_2571(class_4970.class_2251 settings) {
		super(settings);
	}
}
