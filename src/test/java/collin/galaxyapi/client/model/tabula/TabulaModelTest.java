/*
 * Checks Tabula loading and rendering against the example critter's assets. A .tbl file must yield
 * its cube hierarchy, and TabulaModel must build parts in the file's pose and restore it. The
 * render info must keep one model per supported stage and share the adult one with the other
 * stages. Rendering must pick the stage's model, put sex and stage into the texture names, apply
 * the scale, and run both kinds of overlay. Creatures come from CreatureTest's identifier,
 * registration and client world.
 */
package collin.galaxyapi.client.model.tabula;

import static org.junit.jupiter.api.Assertions.*;

import collin.galaxyapi.client.model.tabula.animation.EntityAnimator;
import collin.galaxyapi.client.model.tabula.container.TabulaModelContainer;
import collin.galaxyapi.client.model.util.AdvancedModelPart;
import collin.galaxyapi.client.render.tabula.OverlayRenderer;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.OTBLCreatureBuilder;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.CreatureTest;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureEntity;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;
import collin.galaxyapi.common.model.tabula.old.OTabulaModelHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3887;
import net.minecraft.class_4048;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_922;

class TabulaModelTest {
	/**
	 * The path has no .tbl extension, as loadTabulaModel expects.
	 */
	static final String IDLE = "/assets/examplemod/models/entities/critter/adult/critter_adult_idle";

	/** A critter that also has an infant model. */
	static OTBLCreatureObj infantAndAdult() {
		// Supports ADULT and INFANT only; the other stages then fall back to the adult model, as
		// the render-info test shows.
		return new OTBLCreatureObj(CreatureTest.ID) {
			public boolean doesSupportGrowthStage(GrowthStage stage) { return stage == GrowthStage.ADULT || stage == GrowthStage.INFANT; }
		};
	}

	@Test
	void aTabulaFileLoadsWithItsHierarchyAndAMissingOneThrows() throws IOException {
		TabulaModelContainer container = OTabulaModelHandler.loadTabulaModel(IDLE);
		assertEquals(64, container.textureWidth);
		assertEquals(1, container.cubes.size());
		assertEquals("body", container.cubes.get(0).name);
		assertEquals("head", container.cubes.get(0).children.get(0).name);
		// There is no ghost asset, so loading throws, and a ghost creature initialized with null
		// has no adult container.
		assertThrows(IOException.class, () -> OTabulaModelHandler.loadTabulaModel("/assets/examplemod/models/entities/ghost/adult/ghost_adult_idle"));

		OTBLCreatureObj ghost = new OTBLCreatureObj(new class_2960("examplemod", "ghost"));
		ghost.init(null);
		assertNull(ghost.getModelContainer(GrowthStage.ADULT));
	}

	@Test
	void theModelHasTheFilesPartsAndDefaultPose() throws IOException {
		TabulaModel<OTBLCreatureEntity> model = new TabulaModel<>(OTabulaModelHandler.loadTabulaModel(IDLE));
		AdvancedModelPart body = model.getCube("body");
		AdvancedModelPart head = model.getCube("head");
		assertNull(body.getParent());
		assertSame(body, head.getParent());
		assertSame(body, model.getCube("tail").getParent());
		// Body pivot y is 16 and head pivot z is -5, and the head's 10-degree pitch is held in
		// radians. field_3670 and field_3672 are checked against 14 and 16 as they stand.
		assertEquals(16F, body.field_3656);
		assertEquals(-5F, head.field_3655);
		assertEquals(Math.toRadians(10), head.field_3654, 1e-6);
		assertEquals(14, head.field_3670);
		assertEquals(16, model.getCube("tail").field_3672);

		// Moving the head and then resetting restores the default captured at load, including the
		// pivot y of -1.
		head.field_3654 = 2F;
		head.field_3656 = 7F;
		head.resetToDefaultPose();
		assertEquals(Math.toRadians(10), head.field_3654, 1e-6);
		assertEquals(-1F, head.field_3656);
	}

	@Test
	void renderInfoHasAModelForEachSupportedStage() {
		OTBLCreatureObj creature = infantAndAdult();
		OTBLCreatureBuilder builder = OTBLCreatureBuilder.create(creature).animator(new EntityAnimator<>(), 0.7F);
		creature.init(null);
		// Built after init, the info must hold distinct adult and infant models and return the
		// adult one for JUVENILE and ADOLESCENT. The shadow size is the animator call's second
		// argument.
		TabulaCreatureRenderInfo info = new TabulaCreatureRenderInfo(builder, builder.getAnimator(), builder.getShadowSize());
		assertNotNull(info.getModel(GrowthStage.ADULT));
		assertNotNull(info.getModel(GrowthStage.INFANT));
		assertNotSame(info.getModel(GrowthStage.ADULT), info.getModel(GrowthStage.INFANT));
		assertSame(info.getModel(GrowthStage.ADULT), info.getModel(GrowthStage.JUVENILE));
		assertSame(info.getModel(GrowthStage.ADULT), info.getModel(GrowthStage.ADOLESCENT));
		assertEquals(0.7F, info.getShadowSize());
	}

	@Test
	@SuppressWarnings("unchecked")
	void aCreatureRendersWithItsStagesModelTexturesAndOverlays() {
		// Records the creature each time the custom overlay renders, so three renders should
		// record it three times.
		List<Object> overlaid = new ArrayList<>();
		OverlayRenderer<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>> custom = new OverlayRenderer<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>>() {
			public void render(class_3887<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>> parentRenderer, OTBLCreatureObj creature, class_4587 matrices, class_4597 vertexConsumers, int light,
					OTBLCreatureEntity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
				overlaid.add(creature);
			}
		};
		// With setMaxAge(100), age 10 renders as infant and age 40 as adult here.
		OTBLCreatureObj creature = infantAndAdult().setMaxAge(100);
		OTBLCreatureBuilder builder = OTBLCreatureBuilder.create(creature).dimensions(new class_4048(1F, 1F, false)).egg(0, 0, new class_1792.class_1793())
				.scale(2F, 3F, 4F).registerOverlay("stripes", 0).registerCustomOverlay("glow", custom);
		// The factory makes AgedEntity so that the test can set creatureAge directly.
		builder.factory((type, world) -> new AgedEntity(type, world, builder));
		AgedEntity entity = (AgedEntity) CreatureTest.register(builder).method_5883(CreatureTest.CLIENT);
		class_922<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>> renderer = (class_922<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>>) (class_897<?>) new class_898().method_3953(entity);

		// The body texture is critter_ followed by sex and stage, for example male_adult. Each
		// overlay's texture is critter_ followed by stage and overlay name, for example
		// adult_stripes.
		String textures = "examplemod:textures/entities/critter/critter_";
		entity.setMale(true);
		entity.setScale(0.5F);
		assertEquals(Arrays.asList(textures + "male_adult.png", textures + "adult_stripes.png"), render(renderer, entity, new class_4587()));
		TabulaModel<OTBLCreatureEntity> adultModel = renderer.method_4038();

		entity.setMale(false);
		entity.age(10);
		class_4587 matrices = new class_4587();
		// Female at age 10 switches both textures to infant ones and swaps the renderer's model.
		// The matrices end up at the builder's scale times the entity's: 2, 3 and 4 times 0.5 give
		// 1, 1.5 and 2.
		assertEquals(Arrays.asList(textures + "female_infant.png", textures + "infant_stripes.png"), render(renderer, entity, matrices));
		assertNotSame(adultModel, renderer.method_4038());
		assertEquals(2F * 0.5F, matrices.scaleX, 1e-6);
		assertEquals(3F * 0.5F, matrices.scaleY, 1e-6);
		assertEquals(4F * 0.5F, matrices.scaleZ, 1e-6);

		entity.age(40);
		// Growing to 40 brings back the adult textures and the very same adult model instance, so
		// models are kept per stage rather than rebuilt.
		assertEquals(Arrays.asList(textures + "female_adult.png", textures + "adult_stripes.png"), render(renderer, entity, new class_4587()));
		assertSame(adultModel, renderer.method_4038());
		// The custom overlay ran once per render and received the creature object, not the entity.
		assertEquals(Arrays.asList(creature, creature, creature), overlaid);
	}

	/**
	 * Exposes creatureAge, which decides the stage the renderer picks.
	 */
	static class AgedEntity extends OTBLCreatureEntity {
		AgedEntity(class_1299<? extends class_1314> type, class_1937 world, OTBLCreatureBuilder builder) {
			super(type, world, builder);
		}

		void age(int age) {
			this.creatureAge = age;
		}
	}

	/** Renders as the dispatcher does and gives the textures of the layers drawn, a name label's too. */
	private static List<String> render(class_922<OTBLCreatureEntity, ?> renderer, OTBLCreatureEntity entity, class_4587 matrices) {
		List<String> textures = new ArrayList<>();
		// Same recording provider as ExampleMod.main: each layer's texture is kept and its
		// vertices are ignored.
		renderer.method_3936(entity, 0F, 1F, matrices, layer -> {
			textures.add(layer.texture.toString());
			return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> {};
		}, 15728880);
		return textures;
	}
}
