/*
 * Each call to method_2819 first resets every part to its default pose, then hands the model to
 * the creature's EntityAnimator, which moves parts from there. The animator is kept per model
 * instance.
 */
package collin.galaxyapi.client.model.tabula;

import collin.galaxyapi.client.model.tabula.animation.EntityAnimator;
import collin.galaxyapi.client.model.tabula.container.TabulaModelContainer;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureEntity;

/**
 * A creature's model for one growth stage, posed by its animator.
 */
public class AnimatableTabulaModel extends TabulaModel<OTBLCreatureEntity> {
	private final EntityAnimator<OTBLCreatureEntity> animator;

	@SuppressWarnings("unchecked")
	public AnimatableTabulaModel(TabulaModelContainer container, EntityAnimator<?> animator) {
		super(container);
		// Generics are erased, so this cast checks nothing when it runs; it only lets callers pass
		// an animator of any type.
		this.animator = (EntityAnimator<OTBLCreatureEntity>) animator;
	}

	@Override
	public void method_2819(OTBLCreatureEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		// The order matters: super resets every part first, so the animator blends from the file's
		// pose rather than from the previous frame's values.
		super.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
		this.animator.setRotationAngles(this, entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
	}
}
