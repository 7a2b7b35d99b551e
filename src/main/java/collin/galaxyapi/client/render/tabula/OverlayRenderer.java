/*
 * Abstract hook for custom overlay layers on OTBLCreatureRenderer. That renderer wraps each
 * instance from the builder's getCustomOverlays keys in a class_3887 and forwards every layer
 * render call here. It passes that wrapper as parentRenderer, along with the creature definition
 * and the entity.
 */
package collin.galaxyapi.client.render.tabula;

import collin.galaxyapi.client.model.tabula.TabulaModel;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureEntity;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;

import net.minecraft.class_1297;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;

public abstract class OverlayRenderer<T extends class_1297, M extends class_583<T>> {

    public abstract void render(class_3887<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>> parentRenderer, OTBLCreatureObj creature, class_4587 matrices, class_4597 vertexConsumers, int light, OTBLCreatureEntity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch);

}
