package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.16.5's LivingEntityRenderer: draws its model, then its features, in the game's order. */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	protected M field_4737;
	protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

	public class_922(class_898 dispatcher, M model, float shadowRadius) {
		super(dispatcher);
		this.field_4737 = model;
		this.field_4673 = shadowRadius;
	}

	public final boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); }

	@Override
	public M method_4038() { return field_4737; }

	public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		this.method_4042(entity, matrices, tickDelta);
		// The game adds the entity's age here and reads limb and head angles, not zeros.
		float animationProgress = tickDelta;
		field_4737.method_2816(entity, 0F, 0F, tickDelta);
		field_4737.method_2819(entity, 0F, 0F, animationProgress, 0F, 0F);
		class_4588 vertices = vertexConsumers.getBuffer(field_4737.method_23500(this.method_3931(entity)));
		// The game tints a hurt entity instead of this fixed overlay.
		field_4737.method_2828(matrices, vertices, light, class_4608.field_21444, 1F, 1F, 1F, 1F);
		for (class_3887<T, M> feature : field_4738) {
			feature.method_4199(matrices, vertexConsumers, light, entity, 0F, 0F, tickDelta, animationProgress, 0F, 0F);
		}
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}

	protected boolean method_4055(T entity) { return super.method_3921(entity); }

	protected void method_4042(T entity, class_4587 matrices, float amount) {
	}
}
