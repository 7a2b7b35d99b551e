package net.minecraft;

/** Stand-in for Minecraft 1.16.5's MatrixStack: keeps only its scale, readable in scaleX, scaleY and scaleZ. */
public class class_4587 {
	public float scaleX = 1F;
	public float scaleY = 1F;
	public float scaleZ = 1F;

	public void method_22905(float x, float y, float z) {
		scaleX *= x;
		scaleY *= y;
		scaleZ *= z;
	}
}
