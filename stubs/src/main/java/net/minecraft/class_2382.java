package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Vec3i: three whole coordinates, equal by all three. */
public class class_2382 {
	private final int x;
	private final int y;
	private final int z;

	public class_2382(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263() { return x; }

	public int method_10264() { return y; }

	public int method_10260() { return z; }

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2382 && x == ((class_2382) o).x && y == ((class_2382) o).y && z == ((class_2382) o).z;
	}

	@Override
	public int hashCode() { return (y + z * 31) * 31 + x; }
}
