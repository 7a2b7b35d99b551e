/*
 * Draws an OTBLCreatureEntity with a TabulaModel chosen for its growth stage. The constructor
 * reads the creature, builder and model info from TabulaCreatureRenderInfo. It then registers one
 * texture layer for each name in the builder's getOverlays values, followed by one delegating
 * layer for each custom OverlayRenderer. On every render, method_4054 swaps in the model for the
 * entity's stage and method_4042 applies the scales. method_3931 picks the male or female texture
 * and falls back to ADULT for stages the creature does not support.
 */
package collin.galaxyapi.client.render.tabula.old;

import collin.galaxyapi.client.model.tabula.TabulaCreatureRenderInfo;
import collin.galaxyapi.client.model.tabula.TabulaModel;
import collin.galaxyapi.client.render.tabula.OverlayRenderer;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.OTBLCreatureBuilder;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureEntity;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;

import java.util.Locale;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_898;
import net.minecraft.class_922;

public class OTBLCreatureRenderer extends class_922<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>> {
	
	private final OTBLCreatureObj creature;
	private final OTBLCreatureBuilder builder;
	private final TabulaCreatureRenderInfo info;
	
	public OTBLCreatureRenderer(class_898 dispatcher, TabulaCreatureRenderInfo info) {
		// The model is passed as null here because method_4054 assigns field_4737 before each
		// render.
		super(dispatcher, null, info.getShadowSize());
		this.creature = info.getCreature();
		this.builder = info.getCreatureBuilder();
		this.info = info;
		
		/* Setup of overlays */
		for(String overlayName : builder.getOverlays().values()) {
			this.method_4046(new class_3887<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>>(this) {

				// The path is lowercased and its spaces become underscores. This value and
				// baseTextures are computed once, when each layer is created.
				final String formattedName = creature.getIdentifier().method_12832().toLowerCase(Locale.ENGLISH).replaceAll(" ", "_");
				final String baseTextures = "textures/entities/" + formattedName + "/";
				
				public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
						OTBLCreatureEntity entity, float limbAngle, float limbDistance, float tickDelta,
						float animationProgress, float headYaw, float headPitch) {
					// Example: stage ADULT and overlay "stripes" give
					// textures/entities/big_cat/big_cat_adult_stripes.png. Like method_3931, stages
					// the creature does not support take the ADULT texture.
					GrowthStage stage = creature.doesSupportGrowthStage(entity.getGrowthStage()) ? entity.getGrowthStage() : GrowthStage.ADULT;
					class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23576(new class_2960(creature.getIdentifier().method_12836(), baseTextures + formattedName + "_" + stage.toString().toLowerCase() + "_" + overlayName + ".png")));
		            // The overlay texture is drawn over the same model with all four colour
		            // factors at 1.0.
		            this.method_17165().method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
				}
				
			});
		}
		
		// Only the map's keys are used and its values are ignored. Each key gets its own layer,
		// added after all of the named texture overlays.
		for(OverlayRenderer<?, ?> featureRenderer : builder.getCustomOverlays().keySet()) {
			this.method_4046(new class_3887<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>>(this) {
				public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
						OTBLCreatureEntity entity, float limbAngle, float limbDistance, float tickDelta,
						float animationProgress, float headYaw, float headPitch) {
					featureRenderer.render(this, creature, matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
				}
				
			});
		}
	}
	
	@Override
	public class_2960 method_3931(OTBLCreatureEntity entity) {
		GrowthStage growthStage = entity.getGrowthStage();
		if(!creature.doesSupportGrowthStage(growthStage)) {
			growthStage = GrowthStage.ADULT;
		}
		// Sex picks between the two texture sets, and the stage fallback applies to both.
		return entity.getMale() ? creature.getMaleTexture(growthStage) : creature.getFemaleTexture(growthStage);
	}
	
	protected void method_4042(OTBLCreatureEntity entity, class_4587 matrices, float amount) {
		// The builder scale and the entity scale multiply. For example, a builder scale of 2 on
		// each axis with an entity scale of 0.5 gives an overall scale of 1.
		matrices.method_22905(builder.getScaleX(), builder.getScaleY(), builder.getScaleZ());
		float scaleFactor = entity.getScale();
		matrices.method_22905(scaleFactor, scaleFactor, scaleFactor);
		super.method_4042(entity, matrices, amount);
	}

	public void method_4054(OTBLCreatureEntity livingEntity, float limbAngle, float limbDistance,
			class_4587 matrices, class_4597 vertexConsumers, int light) {
		
		// The model is reassigned on every call so that it matches the entity's current growth
		// stage. Without this, field_4737 would stay null from the constructor.
		field_4737 = info.getModel(livingEntity.getGrowthStage());
		super.method_4054(livingEntity, limbAngle, limbDistance, matrices, vertexConsumers, light);
		
	}

	@Override
	protected boolean method_4055(OTBLCreatureEntity livingEntity) {
		// Always returns false for every entity this renderer handles.
		return false;
	}

	protected boolean method_3921(class_1297 entity) {
		// The cast throws ClassCastException if an entity of any other type reaches this renderer.
		return this.method_4055((OTBLCreatureEntity) entity);
	}

	public void method_3936(class_1297 entity, float limbAngle, float limbDistance,
			class_4587 matrices, class_4597 vertexConsumers, int light) {
		// Generic entities are routed through the typed method_4054, so the per-stage model swap
		// also happens on this path.
		this.method_4054((OTBLCreatureEntity) entity, limbAngle, limbDistance, matrices, vertexConsumers, light);
	}
}
