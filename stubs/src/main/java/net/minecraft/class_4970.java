package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft 1.16.5's AbstractBlock, with its Settings and AbstractBlockState. */
public abstract class class_4970 {
	protected final class_3614 material;

	public class_4970(class_2251 settings) {
		// Only the material is kept here; the game also reads hardness, sounds and more.
		this.material = settings.material;
	}

	/** Stand-in for AbstractBlock.Settings. */
	public static class class_2251 {
		private final class_3614 material;

		private class_2251(class_3614 material) { this.material = material; }

		public static class_2251 method_9637(class_3614 material) { return new class_2251(material); }
	}

	/** Stand-in for AbstractBlock.AbstractBlockState: a state of one block. */
	public abstract static class class_4971 {
		private final class_2248 block;

		protected class_4971(class_2248 block) { this.block = block; }

		public class_2248 method_26204() { return block; }

		public class_3614 method_26207() { return block.material; }

		/** Air is what is made of the air material. */
		public boolean method_26215() { return block.material == class_3614.field_15959; }

		public boolean method_26164(class_3494<class_2248> tag) { return tag.method_15141(block); }

		public boolean method_27852(class_2248 block) { return this.block == block; }
	}
}
