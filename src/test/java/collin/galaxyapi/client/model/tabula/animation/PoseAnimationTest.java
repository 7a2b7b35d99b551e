/*
 * Checks pose animation end to end with the critter's sleeping animation. It covers the lengths
 * PoseHandler reads per stage, the head and body values AnimatableTabulaModel produces after a
 * given number of ticks, and eased blending with inertia. It also checks that a server creature is
 * not posed and that a custom animator's performAnimations sees the finished pose. Each check
 * spawns a fresh critter, ticks it asleep, and poses a new adult model from it.
 */
package collin.galaxyapi.client.model.tabula.animation;

import static org.junit.jupiter.api.Assertions.*;

import collin.galaxyapi.client.model.tabula.AnimatableTabulaModel;
import collin.galaxyapi.client.model.tabula.TabulaModel;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.OTBLCreatureBuilder;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.CreatureTest;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureEntity;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4587;
import net.minecraft.class_898;

class PoseAnimationTest {
	/** The critter's head pitch is 10 degrees at rest, 30 lying (20 ticks) and 60 asleep (20 more). */
	private static final double REST = Math.toRadians(10), LYING = Math.toRadians(30), ASLEEP = Math.toRadians(60);

	/**
	 * The number of ticks is the animation tick the assertions below reason from.
	 */
	private static OTBLCreatureEntity sleeper(class_1937 world, int ticks, boolean inertia) {
		OTBLCreatureEntity entity = CreatureTest.spawn(new OTBLCreatureObj(CreatureTest.ID), world);
		entity.setUseInertialTweens(inertia);
		entity.setSleeping(true);
		for (int tick = 0; tick < ticks; tick++) entity.method_5773();
		return entity;
	}

	private static double headPitch(OTBLCreatureEntity entity) {
		// A new model starts at the default pose. method_2819 resets it and then poses it, and
		// field_3654 is the head's pitch in radians.
		AnimatableTabulaModel model = new AnimatableTabulaModel(entity.getCreature().getModelContainer(GrowthStage.ADULT), new EntityAnimator<>());
		model.method_2819(entity, 0F, 0F, 0F, 0F, 0F);
		return model.getCube("head").field_3654;
	}

	@Test
	void animationLengthsComeFromTheStagesAnimationsFile() {
		PoseHandler<?> poses = CreatureTest.spawn(new OTBLCreatureObj(CreatureTest.ID), CreatureTest.SERVER).getCreature().getPoseHandler();
		// The adult sleeping poses add up to 40 ticks and dying to 5. Idle has no adult poses and
		// nothing is loaded for the infant stage, so both give 0.
		assertEquals(40F, poses.getAnimationLength(EntityAnimation.SLEEPING.get(), GrowthStage.ADULT));
		assertEquals(5F, poses.getAnimationLength(EntityAnimation.DYING.get(), GrowthStage.ADULT));
		assertEquals(0F, poses.getAnimationLength(EntityAnimation.IDLE.get(), GrowthStage.ADULT));
		assertEquals(0F, poses.getAnimationLength(EntityAnimation.SLEEPING.get(), GrowthStage.INFANT));
	}

	@Test
	void posesAreReachedOverTheirTime() {
		// Tick 0 starts the lying pose, so the head is at rest. Tick 10 is halfway through lying's
		// 20 ticks, and tick 30 is halfway through the asleep pose that starts at 20. Tick 60 is
		// past the 40-tick end, so the last pose holds.
		assertEquals(REST, headPitch(sleeper(CreatureTest.CLIENT, 0, false)), 1e-5);
		assertEquals((REST + LYING) / 2, headPitch(sleeper(CreatureTest.CLIENT, 10, false)), 1e-5);
		assertEquals((LYING + ASLEEP) / 2, headPitch(sleeper(CreatureTest.CLIENT, 30, false)), 1e-5);
		assertEquals(ASLEEP, headPitch(sleeper(CreatureTest.CLIENT, 60, false)), 1e-5);
		// With inertia, tick 5 is progress 0.25, eased to (1 - cos(pi/4)) / 2, about 0.146 of the
		// way from rest to lying.
		assertEquals(REST + (LYING - REST) * (1 - Math.cos(Math.PI / 4)) / 2, headPitch(sleeper(CreatureTest.CLIENT, 5, true)), 1e-5);
		// The pivot moves too: the body goes from 16 to 20 while lying down.
		OTBLCreatureEntity entity = sleeper(CreatureTest.CLIENT, 10, false);
		// The same steps as headPitch, written out here so the body part can be read.
		AnimatableTabulaModel model = new AnimatableTabulaModel(entity.getCreature().getModelContainer(GrowthStage.ADULT), new EntityAnimator<>());
		model.method_2819(entity, 0F, 0F, 0F, 0F, 0F);
		assertEquals(18F, model.getCube("body").field_3656, 1e-5);
		// A creature that cannot animate (here, one on a server) stays in its default pose.
		assertEquals(REST, headPitch(sleeper(CreatureTest.SERVER, 30, false)), 1e-5);
	}

	@Test
	void aCreaturesOwnAnimatorMovesAfterThePoses() {
		float[] seen = new float[1];
		// Records the head pitch seen in performAnimations, which setRotationAngles calls only
		// after pose, so it must already be the asleep value.
		EntityAnimator<OTBLCreatureEntity> animator = new EntityAnimator<OTBLCreatureEntity>() {
			protected void performAnimations(TabulaModel<?> model, OTBLCreatureEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch) {
				seen[0] = model.getCube("head").field_3654;
			}
		};
		OTBLCreatureBuilder builder = OTBLCreatureBuilder.create(new OTBLCreatureObj(CreatureTest.ID)).dimensions(new class_4048(1F, 1F, false))
				.egg(0, 0, new class_1792.class_1793()).animator(animator, 0.5F);
		OTBLCreatureEntity entity = (OTBLCreatureEntity) CreatureTest.register(builder).method_5883(CreatureTest.CLIENT);
		entity.setSleeping(true);
		// 60 ticks is past the 40-tick animation, so the last pose holds.
		for (int tick = 0; tick < 60; tick++) entity.method_5773();
		// The builder's animator is reached through the dispatcher's renderer here rather than
		// through a model made by hand.
		new class_898().method_3953(entity).method_3936(entity, 0F, 1F, new class_4587(), layer -> (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> {}, 0);
		assertEquals(ASLEEP, seen[0], 1e-5);
	}
}
