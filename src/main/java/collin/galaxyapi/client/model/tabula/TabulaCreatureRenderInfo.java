/*
 * Holds one creature's per-growth-stage models and serves as the Fabric renderer factory for that
 * creature. The constructor loads the four stage models from the creature object the builder
 * supplies, each wrapped with the same animator. Stages the creature does not support reuse the
 * adult model instance. The renderer built in create receives this object, so it can look up
 * models by stage and read the shadow size.
 */
package collin.galaxyapi.client.model.tabula;

import collin.galaxyapi.client.model.tabula.animation.EntityAnimator;
import collin.galaxyapi.client.render.tabula.old.OTBLCreatureRenderer;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.OTBLCreatureBuilder;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class TabulaCreatureRenderInfo implements EntityRendererRegistry.Factory {
	
	private final OTBLCreatureBuilder builder;
	private final EntityAnimator<?> animator;
	private final AnimatableTabulaModel modelAdult;
	private final AnimatableTabulaModel modelInfant;
	private final AnimatableTabulaModel modelJuvenile;
	private final AnimatableTabulaModel modelAdolescent;
	private float shadowSize = 0.65f;
	
	public TabulaCreatureRenderInfo(OTBLCreatureBuilder builder, EntityAnimator<?> tabulaAnimator, float shadowSize) {
		this.builder = builder;
		this.shadowSize = shadowSize;
		this.animator = tabulaAnimator;
		// The adult model is loaded first so unsupported stages can fall back to it
		modelAdult = this.loadModel(GrowthStage.ADULT);
		modelInfant = this.loadModel(GrowthStage.INFANT);
		modelJuvenile = this.loadModel(GrowthStage.JUVENILE);
		modelAdolescent = this.loadModel(GrowthStage.ADOLESCENT);
	}
	
	/**
	 * The default label sits above ADULT and falls through to it, so any stage without its own
	 * case gets the adult model.
	 */
	public AnimatableTabulaModel getModel(GrowthStage stage) {
		switch(stage) {
		default:
		case ADULT:
			return modelAdult;
		case INFANT:
			return modelInfant;
		case JUVENILE:
			return modelJuvenile;
		case ADOLESCENT:
			return modelAdolescent;
		}
	}
	
	public OTBLCreatureBuilder getCreatureBuilder() {
		return this.builder;
	}
	
	public OTBLCreatureObj getCreature() {
		return builder.getCreature();
	}
	
	/**
	 * The stage is ignored, so every stage model is built with this one shared animator.
	 */
	public EntityAnimator<?> getModelAnimator(GrowthStage stage) {
		return this.animator;
	}
	
	public float getShadowSize() {
		return shadowSize;
	}
	
	public AnimatableTabulaModel loadModel(GrowthStage stage) {
		// An unsupported stage gets the same adult instance, so two stage fields can point to one
		// model object.
		if(!this.getCreature().doesSupportGrowthStage(stage)) return this.getModelAdult();
		return new AnimatableTabulaModel(this.getCreature().getModelContainer(stage), this.getModelAnimator(stage));
	}
	
	public AnimatableTabulaModel getModelAdult() {
		return modelAdult;
	}

	@Override
	public class_897<? extends class_1297> create(class_898 renderManager, EntityRendererRegistry.Context context) {
		// Each call makes a new renderer, and all of them share this object's models.
		return new OTBLCreatureRenderer(renderManager, this);
	}
}
