package net.minecraft;

/** Stand-in for Minecraft 1.16.5's MobEntity: its goal selector, filled by initGoals on a server. */
public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201;
	private boolean aiDisabled;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6201 = new class_1355();
		if (world != null && !world.field_9236) {
			this.method_5959();
		}
	}

	protected void method_5959() {
	}

	public static class_5132.class_5133 method_26828() {
		// One attribute only. The game's version builds on the living set plus follow range.
		return class_5132.method_26861().method_26868(class_5134.field_23716, 20.0D);
	}

	@Override
	protected boolean method_6034() { return super.method_6034() && !this.aiDisabled; }

	public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }

	public boolean method_5987() { return aiDisabled; }
}
