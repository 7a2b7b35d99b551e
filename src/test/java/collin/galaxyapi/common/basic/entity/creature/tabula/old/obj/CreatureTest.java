/*
 * Tests the OTBL creature pipeline. A builder carrying tracker, size, spawn-egg and spawn settings
 * is handed to OTBLCreature.initialize, which registers an entity type under ID together with a
 * spawn egg, default attributes and, on the client side, a renderer. The tests then create
 * entities from that type on the SERVER or CLIENT world and check growth stages, sleeping, carcass
 * state, animations and NBT. The static ID, the two worlds and the register and spawn helpers are
 * shared with GWalkGoalTest.
 */
package collin.galaxyapi.common.basic.entity.creature.tabula.old.obj;

import static org.junit.jupiter.api.Assertions.*;

import collin.galaxyapi.client.model.tabula.animation.EntityAnimation;
import collin.galaxyapi.client.render.tabula.old.OTBLCreatureRenderer;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.OTBLCreature;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.OTBLCreatureBuilder;
import collin.galaxyapi.common.basic.entity.creature.util.goal.GWalkGoal;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStageGenderContainer;
import collin.galaxyapi.common.model.tabula.old.animation.AnimationHandler;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1379;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_898;

/**
 * The creature "examplemod:critter", whose model and animation files the example ships.
 */
public class CreatureTest {
	public static final class_2960 ID = new class_2960("examplemod", "critter");
	public static final class_1937 SERVER = new class_1937(false);
	public static final class_1937 CLIENT = new class_1937(true);

	/** Registers the creature as the game would and gives its entity type. */
	public static class_1299<?> register(OTBLCreatureBuilder builder) {
		// initialize runs on every call, so the lookup by ID gives the type from this builder. The
		// tests rely on a later registration replacing an earlier one under the same id.
		new OTBLCreature(builder).initialize();
		return class_2378.field_11145.method_10223(ID);
	}

	public static OTBLCreatureEntity spawn(OTBLCreatureObj creature, class_1937 world) {
		// Fixed size 1.5 by 1 and egg colors 0 and 0. method_5883 makes the entity through the
		// type's factory on the given world.
		return (OTBLCreatureEntity) register(OTBLCreatureBuilder.create(creature).dimensions(new class_4048(1.5F, 1F, false)).egg(0, 0, new class_1792.class_1793())).method_5883(world);
	}

	@Test
	void initializeRegistersEachCreature() {
		class_4048 dimensions = new class_4048(1.5F, 1F, false);
		class_1792.class_1793 settings = new class_1792.class_1793().method_7892(class_1761.field_7932);
		OTBLCreatureObj creature = new OTBLCreatureObj(ID) {
			public boolean doesSupportGrowthStage(GrowthStage stage) { return stage == GrowthStage.ADULT || stage == GrowthStage.INFANT; }
		};
		// tracker(48, 2, true) becomes the track distance, tick interval and forced velocity
		// updates read back below. egg(1, 2, ...) becomes the egg's two colors, at index 0 and 1.
		class_1299<?> type = register(OTBLCreatureBuilder.create(creature).tracker(48, 2, true).dimensions(dimensions).egg(1, 2, settings).spawn(class_1311.field_6302, 5, 1, 2));

		assertEquals(48, type.method_18387());
		assertEquals(2, type.method_18388());
		assertTrue(type.method_18389());
		assertSame(dimensions, type.method_18386());
		assertSame(class_1311.field_6302, type.method_5891());
		// The builder disables summoning, so the type is not summonable.
		assertFalse(type.method_5896());
		assertSame(creature, ((OTBLCreatureEntity) type.method_5883(SERVER)).getCreature());
		class_1826 egg = (class_1826) class_2378.field_11142.method_10223(new class_2960("examplemod", "critter_spawnegg"));
		assertEquals(1, egg.method_8016(0));
		assertEquals(2, egg.method_8016(1));
		// Called with null, the egg still gives the registered type.
		assertSame(type, egg.method_8015(null));
		assertSame(class_1761.field_7932, egg.method_7859());
		assertEquals(0.23F, class_5135.method_26873(type).method_26862(class_5134.field_23719), 1e-9);
		// initialize registered a renderer for the type because FabricLoader reports the client
		// side unless fabric.side is "server".
		assertTrue((Object) new class_898().method_3953(type.method_5883(CLIENT)) instanceof OTBLCreatureRenderer);

		// Each supported stage keeps its own model; the others take the adult's.
		assertNotNull(creature.getModelContainer(GrowthStage.ADULT));
		assertNotNull(creature.getModelContainer(GrowthStage.INFANT));
		assertNotSame(creature.getModelContainer(GrowthStage.ADULT), creature.getModelContainer(GrowthStage.INFANT));
		assertSame(creature.getModelContainer(GrowthStage.ADULT), creature.getModelContainer(GrowthStage.JUVENILE));
		// Texture paths follow textures/entities/<name>/<name>_<sex>_<stage>.png. INFANT is
		// supported, so it keeps its own stage in the name.
		assertEquals(new class_2960("examplemod", "textures/entities/critter/critter_male_infant.png"), creature.getMaleTexture(GrowthStage.INFANT));
		// ADOLESCENT is not supported by this creature, so its female texture is the adult one.
		assertEquals(new class_2960("examplemod", "textures/entities/critter/critter_female_adult.png"), creature.getFemaleTexture(GrowthStage.ADOLESCENT));
		// Eyelid textures are keyed by stage and sex. false picks the female entry, and the
		// unsupported JUVENILE maps to the adult eyelid.
		assertEquals(new class_2960("examplemod", "textures/entities/critter/critter_female_adult_eyelid.png"),
				creature.getEyelidTextures().get(new GrowthStageGenderContainer(GrowthStage.JUVENILE, false)));
		assertNotNull(creature.getPoseHandler());
	}

	@Test
	void aServerRegistersNoRenderer() {
		// FabricLoader reports SERVER while this property says "server", so initialize skips the
		// renderer even though the entity is made on the CLIENT world. The property is cleared in
		// finally so later tests run as client again.
		System.setProperty("fabric.side", "server");
		try {
			OTBLCreatureEntity entity = spawn(new OTBLCreatureObj(ID), CLIENT);
			assertNull(new class_898().method_3953(entity));
		} finally {
			System.clearProperty("fabric.side");
		}
	}

	@Test
	void aNewEntityIsAnAdultOfRandomSexAndScaleWithItsGoals() {
		// A one-element array lets the anonymous subclass hand out the selector it is given, since
		// a captured local must be effectively final.
		class_1355[] selectors = new class_1355[1];
		OTBLCreatureObj creature = new OTBLCreatureObj(ID) {
			public void initGoals(class_1355 selector, OTBLCreatureEntity entity) {
				selector.method_6277(1, new GWalkGoal(entity, 1.0D));
				selectors[0] = selector;
			}
		}.setMaxAge(100);
		Set<Boolean> sexes = new HashSet<>();
		for (int i = 0; i < 32; i++) {
			OTBLCreatureEntity entity = spawn(creature, SERVER);
			sexes.add(entity.getMale());
			// Every new entity gets a scale from 0.8 to 1.2 and starts as an ADULT.
			assertTrue(entity.getScale() >= 0.8F && entity.getScale() <= 1.2F);
			assertEquals(GrowthStage.ADULT, entity.getGrowthStage());
		}
		// Across the 32 spawns, both sexes must appear.
		assertEquals(2, sexes.size());

		OTBLCreatureEntity entity = spawn(creature, SERVER);
		// No spawn(...) was given to the builder here, so the type has spawn group field_6294.
		assertSame(class_1311.field_6294, entity.method_5864().method_5891());
		Set<Class<?>> goals = new HashSet<>();
		// field_6461 holds the goals added to the selector. Besides the GWalkGoal from initGoals,
		// the entity adds a class_1379 itself.
		for (class_1352 goal : selectors[0].field_6461) goals.add(goal.getClass());
		assertEquals(new HashSet<>(java.util.Arrays.asList(class_1379.class, GWalkGoal.class)), goals);

		// Each pair is an age and an index into stages. With a max age of 100 the stage changes
		// after each quarter, so 25 is still INFANT, 26 is JUVENILE, 51 is ADOLESCENT and 76 is
		// ADULT.
		int[][] ages = {{25, 0}, {26, 1}, {50, 1}, {51, 2}, {75, 2}, {76, 3}};
		GrowthStage[] stages = {GrowthStage.INFANT, GrowthStage.JUVENILE, GrowthStage.ADOLESCENT, GrowthStage.ADULT};
		for (int[] age : ages) {
			// creatureAge is set directly, and getGrowthStage works out the stage from the age on
			// each call.
			entity.creatureAge = age[0];
			assertEquals(stages[age[1]], entity.getGrowthStage(), "age " + age[0]);
		}
	}

	@Test
	void sleepingCarcassAndAnimations() {
		OTBLCreatureEntity entity = spawn(new OTBLCreatureObj(ID), SERVER);
		// method_6034 is true for a new entity on the server world.
		assertTrue(entity.method_6034());
		entity.setSleeping(true);
		assertSame(EntityAnimation.SLEEPING.get(), entity.getAnimation());
		assertTrue(entity.isBusy());
		// SLEEPING runs 40 ticks and marks the entity busy.
		assertEquals(40, entity.getAnimationLength());
		for (int tick = 0; tick < 50; tick++) entity.method_5773();
		// The animation tick stops at the length, so 50 ticks leave it at 40.
		assertEquals(40, entity.getAnimationTick());

		entity.setSleeping(false);
		// Waking switches to IDLE and resets tick and length to 0. IDLE does not advance on a
		// tick.
		assertSame(EntityAnimation.IDLE.get(), entity.getAnimation());
		assertFalse(entity.isBusy());
		assertEquals(0, entity.getAnimationTick());
		assertEquals(0, entity.getAnimationLength());
		entity.method_5773();
		assertEquals(0, entity.getAnimationTick());

		entity.method_18403(new class_2338(0, 64, 0));
		// Setting a sleeping position through method_18403 alone makes method_6034 false.
		assertFalse(entity.method_6034());

		OTBLCreatureEntity carcass = spawn(new OTBLCreatureObj(ID), SERVER);
		carcass.method_6033(3F);
		carcass.setCarcass(true);
		// Becoming a carcass restores health from 3 to the maximum and turns the AI off, as
		// method_5987 shows.
		assertEquals(carcass.method_6063(), carcass.method_6032());
		assertTrue(carcass.method_5987());
		assertFalse(carcass.method_6034());
		carcass.method_5823();
		// method_5823 starts DYING, which is 5 ticks long.
		assertSame(EntityAnimation.DYING.get(), carcass.getAnimation());
		assertEquals(5, carcass.getAnimationLength());
		carcass.setSleeping(true);
		carcass.setAnimation(EntityAnimation.IDLE.get());
		// While dying, neither sleeping nor setAnimation replaces DYING.
		assertSame(EntityAnimation.DYING.get(), carcass.getAnimation());
	}

	@Test
	void animationMessagesSetTheAnimationOnTheServerOnly() {
		OTBLCreatureEntity server = spawn(new OTBLCreatureObj(ID), SERVER);
		AnimationHandler.INSTANCE.sendAnimationMessage(server, EntityAnimation.SLEEPING.get());
		// On the server world the message sets the animation at once. On the client world nothing
		// is set, and the animation stays null.
		assertSame(EntityAnimation.SLEEPING.get(), server.getAnimation());
		OTBLCreatureEntity client = spawn(new OTBLCreatureObj(ID), CLIENT);
		AnimationHandler.INSTANCE.sendAnimationMessage(client, EntityAnimation.SLEEPING.get());
		assertNull(client.getAnimation());
	}

	@Test
	void nbtKeepsTheCreaturesState() {
		OTBLCreatureObj creature = new OTBLCreatureObj(ID);
		OTBLCreatureEntity entity = spawn(creature, SERVER);
		entity.setMale(true);
		entity.setScale(1.1F);
		entity.setRunning(true);
		entity.setCarcass(true);
		entity.setSleeping(true);
		class_2487 tag = new class_2487();
		entity.method_5652(tag);

		OTBLCreatureEntity copy = spawn(creature, SERVER);
		// The copy is set to female first, so reading the tag must turn it male again.
		copy.setMale(false);
		copy.method_5749(tag);
		assertTrue(copy.getMale());
		assertEquals(1.1F, copy.getScale());
		assertTrue(copy.getRunning());
		assertTrue(copy.isCarcass());
		assertTrue(copy.getSleeping());
	}
}
