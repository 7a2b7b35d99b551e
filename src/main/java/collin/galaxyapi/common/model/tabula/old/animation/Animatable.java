/*
 * EntityAnimator relies on this contract. canAnimate and the current animation decide whether
 * posing happens at all. getGrowthStage with canUseGrowthStage chooses the pose set,
 * shouldUseInertia chooses eased blending, and getPoseHandler supplies the poses. getPoseHandler's
 * type parameter is chosen by the caller, so nothing ties the handler's type to the entity.
 */
package collin.galaxyapi.common.model.tabula.old.animation;

import collin.galaxyapi.client.model.tabula.animation.PoseHandler;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;

import net.minecraft.class_1309;

/**
 * An animated entity whose poses come from a PoseHandler.
 */
public interface Animatable extends IAnimatedEntity {

    boolean isCarcass();

    boolean isMoving();

    boolean climbing();

    boolean inWater();

    boolean isRunning();

    boolean inLava();

    boolean canUseGrowthStage(GrowthStage growthStage);

    boolean isMarineCreature();

    boolean shouldUseInertia();

    boolean canAnimate();

    GrowthStage getGrowthStage();

    boolean getSleeping();

    <ENTITY extends class_1309 & Animatable> PoseHandler<ENTITY> getPoseHandler();
}
