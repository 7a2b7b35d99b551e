/*
 * Gives each constant one Animation created with duration 0. PoseHandler finds an entity's current
 * Animation among these instances by reference and uses the constant's name as the key into
 * animations.json.
 */
package collin.galaxyapi.client.model.tabula.animation;

import collin.galaxyapi.common.model.tabula.old.animation.Animation;

/**
 * The animations a creature plays; animations.json names them by these constants.
 */
public enum EntityAnimation {
	IDLE,
	SLEEPING,
	DYING;

	private final Animation animation = Animation.create(0);

	public Animation get() {
		return this.animation;
	}

	public static Animation[] getAnimations() {
		// Indexed by ordinal, so the array follows declaration order: IDLE, SLEEPING, DYING.
		Animation[] animations = new Animation[values().length];
		for (EntityAnimation entityAnimation : values()) {
			animations[entityAnimation.ordinal()] = entityAnimation.animation;
		}
		return animations;
	}
}
