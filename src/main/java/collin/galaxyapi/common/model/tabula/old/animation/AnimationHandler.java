package collin.galaxyapi.common.model.tabula.old.animation;

import net.minecraft.class_1297;

public enum AnimationHandler {

    INSTANCE;

    /**
     * T must be both an entity and IAnimatedEntity, so the world flag and setAnimation are both
     * reachable.
     */
    public <T extends class_1297 & IAnimatedEntity> void sendAnimationMessage(T entity, Animation animation) {
        // Only the server side sets the animation; client calls are ignored
        if (entity.field_6002.field_9236) {
            return;
        }

        entity.setAnimation(animation);

    }

}
