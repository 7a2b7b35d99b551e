package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Item: keeps the group of its settings. */
public class class_1792 {
	private final class_1761 group;

	public class_1792(class_1793 settings) {
		this.group = settings.group;
	}

	public class_1761 method_7859() { return group; }

	/** Stand-in for Item.Settings. */
	public static class class_1793 {
		private class_1761 group;

		public class_1793 method_7892(class_1761 group) {
			this.group = group;
			return this;
		}
	}
}
