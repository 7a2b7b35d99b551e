/*
 * Defines the contract for entities that play animations: each keeps a current animation and a
 * tick counter, and NO_ANIMATION serves as a shared default.
 */
package collin.galaxyapi.common.model.tabula.old.animation;

public interface IAnimatedEntity {

    Animation NO_ANIMATION = Animation.create(0);

    int getAnimationTick();

    void setAnimationTick(int tick);

    Animation getAnimation();

    void setAnimation(Animation animation);

    /**
     * Determines which animations your Entity can perform
     */
    Animation[] getAnimations();
}
