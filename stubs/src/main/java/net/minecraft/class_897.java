package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's EntityRenderer. render and hasLabel take the erased class_1297, as
 * the game's compiled bridges do; a label is drawn through a text layer with the default font.
 */
public abstract class class_897<T extends class_1297> {
	protected final class_898 field_4676;
	protected float field_4673;

	protected class_897(class_898 dispatcher) {
		this.field_4676 = dispatcher;
	}

	public void method_3936(class_1297 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (this.method_3921(entity)) {
			vertexConsumers.getBuffer(class_1921.method_23028(new class_2960("minecraft", "default")));
		}
	}

	/**
	 * Always true here; the game asks the entity whether its name shows.
	 */
	protected boolean method_3921(class_1297 entity) { return true; }

	public abstract class_2960 method_3931(T entity);
}
