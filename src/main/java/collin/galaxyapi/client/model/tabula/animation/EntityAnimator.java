/*
 * For each render, finds the pair of pose models that the entity's animation tick falls between
 * and blends every named part's rotation and pivot from one to the other. setRotationAngles picks
 * the growth stage and asks the entity's PoseHandler for the animation's poses. pose walks those
 * poses, adding up their times. apply writes the blended values into the model's parts.
 * performAnimations always runs last, whether or not a pose was applied.
 */
package collin.galaxyapi.client.model.tabula.animation;

import collin.galaxyapi.client.model.tabula.TabulaModel;
import collin.galaxyapi.client.model.tabula.animation.dto.PoseDTO;
import collin.galaxyapi.client.model.tabula.container.TabulaCubeContainer;
import collin.galaxyapi.client.model.util.AdvancedModelPart;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;
import collin.galaxyapi.common.model.tabula.old.animation.Animatable;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;

/**
 * Poses a creature's model from its animation and animation tick: each pose is reached from the one
 * before (the default pose at first) over the pose's time. A subclass adds its own movement in
 * performAnimations.
 */
@Environment(EnvType.CLIENT)
public class EntityAnimator<T extends class_1309 & Animatable> {

	public void setRotationAngles(TabulaModel<?> model, T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch) {
		// No pose is applied when the entity cannot animate, has no current animation, or its
		// stage has no poses for that animation. The model then keeps what the caller left, which
		// is the default pose when called through AnimatableTabulaModel.
		if (entity.canAnimate() && entity.getAnimation() != null) {
			// A stage the entity cannot use falls back to ADULT, so its poses come from the adult
			// directory.
			GrowthStage stage = entity.canUseGrowthStage(entity.getGrowthStage()) ? entity.getGrowthStage() : GrowthStage.ADULT;
			PoseHandler<T> poseHandler = entity.getPoseHandler();
			PoseDTO[] poses = poseHandler.getPoses(entity.getAnimation(), stage);
			if (poses != null) {
				this.pose(model, poseHandler, stage, poses, entity.getAnimationTick(), entity.shouldUseInertia());
			}
		}
		this.performAnimations(model, entity, limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch);
	}

	/**
	 * Left empty here: a subclass's own movement, after the poses.
	 */
	protected void performAnimations(TabulaModel<?> model, T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch) {
	}

	private void pose(TabulaModel<?> model, PoseHandler<T> poseHandler, GrowthStage stage, PoseDTO[] poses, int tick, boolean inertia) {
		Map<String, TabulaCubeContainer> from = null;
		float start = 0;
		for (PoseDTO pose : poses) {
			Map<String, TabulaCubeContainer> to = poseHandler.getPoseModel(stage, pose.index);
			// Example with two poses of 20 ticks each. Tick 10 falls in the first pose with
			// progress 10/20 = 0.5, blending from the default pose (from is still null). Tick 30
			// passes the first pose, so from becomes that pose, start is 20, and progress toward
			// the second is 0.5. Tick 20 already belongs to the second pose, at progress 0.
			if (tick < start + pose.time) {
				// A pose whose time is 0 never reaches this line, because tick is already at least
				// start here. Such a pose is skipped without dividing by zero.
				float progress = (tick - start) / pose.time;
				// Inertia eases progress p to (1 - cos(pi * p)) / 2. This is still 0, 0.5 and 1 at
				// those points but changes slower near both ends; p = 0.25 gives about 0.146.
				this.apply(model, from, to, inertia ? (float) (1 - Math.cos(Math.PI * progress)) / 2 : progress);
				return;
			}
			from = to;
			start += pose.time;
		}
		// Past the last pose the model holds it; an animation with no poses leaves the default pose.
		if (from != null) this.apply(model, from, from, 1);
	}

	private void apply(TabulaModel<?> model, Map<String, TabulaCubeContainer> from, Map<String, TabulaCubeContainer> to, float progress) {
		for (Map.Entry<String, AdvancedModelPart> entry : model.getCubes().entrySet()) {
			// Parts the target pose does not name keep their current values. A part missing only
			// from the source pose starts from its own default, as every part does for the first
			// pose.
			TabulaCubeContainer target = to.get(entry.getKey());
			if (target == null) continue;
			AdvancedModelPart part = entry.getValue();
			TabulaCubeContainer source = from == null ? null : from.get(entry.getKey());
			float[] a = source == null
					? new float[] {part.defaultRotationX, part.defaultRotationY, part.defaultRotationZ, part.defaultPositionX, part.defaultPositionY, part.defaultPositionZ}
					: values(source);
			float[] b = values(target);
			// Linear blend per value. The last three are the pivot's x, y and z: a body pivot y
			// going from 16 to 20 at progress 0.5 becomes 18.
			part.field_3654 = a[0] + (b[0] - a[0]) * progress;
			part.field_3675 = a[1] + (b[1] - a[1]) * progress;
			part.field_3674 = a[2] + (b[2] - a[2]) * progress;
			part.field_3657 = a[3] + (b[3] - a[3]) * progress;
			part.field_3656 = a[4] + (b[4] - a[4]) * progress;
			part.field_3655 = a[5] + (b[5] - a[5]) * progress;
		}
	}

	/**
	 * Same order as the default-pose array in apply: three rotations converted from degrees to
	 * radians, then the pivot position.
	 */
	private static float[] values(TabulaCubeContainer cube) {
		return new float[] {(float) Math.toRadians(cube.rotation[0]), (float) Math.toRadians(cube.rotation[1]), (float) Math.toRadians(cube.rotation[2]),
				(float) cube.position[0], (float) cube.position[1], (float) cube.position[2]};
	}
}
