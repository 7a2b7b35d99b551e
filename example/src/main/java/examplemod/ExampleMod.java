/*
 * Registers one block, a granite stone set, a maple wood set, a gem item and the critter, all
 * under MOD_ID, passing class_1761.field_7932 to every call. main then runs GalaxyAPI's
 * initializer and this one in that order, prints the keys of three registries, and looks up the
 * critter's type by the identifier CRITTER was built with. It ticks a sleeping critter 30 times
 * and renders it once. Each layer's texture is recorded and its vertices are discarded, so the
 * output lists textures and the head's resulting angles. CRITTER is a static field, so its
 * settings exist before onInitialize passes it to OTBLCreature.
 */
package examplemod;

import collin.galaxyapi.GalaxyAPI;
import collin.galaxyapi.client.model.tabula.TabulaModel;
import collin.galaxyapi.client.model.tabula.animation.EntityAnimator;
import collin.galaxyapi.client.model.util.AdvancedModelPart;
import collin.galaxyapi.common.basic.block.obj.GBlock;
import collin.galaxyapi.common.basic.block.registry.RegistryGBlock;
import collin.galaxyapi.common.basic.block.registry.RegistryGStone;
import collin.galaxyapi.common.basic.block.registry.RegistryGTree;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.OTBLCreature;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.OTBLCreatureBuilder;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureEntity;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;
import collin.galaxyapi.common.basic.item.registry.RegistryGItem;
import collin.galaxyapi.common.basic.item.registry.obj.GItem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4048;
import net.minecraft.class_4587;
import net.minecraft.class_4970;
import net.minecraft.class_898;
import net.minecraft.class_922;

/**
 * A mod that uses GalaxyAPI: a block, a stone set, a wood set, an item and a creature.
 */
public class ExampleMod implements ModInitializer {
	public static final String MOD_ID = "examplemod";
	/**
	 * The overlay name stripes is what yields the critter_adult_stripes.png texture the tests
	 * expect, and the second argument of animator is the shadow size the render info reports, 0.5
	 * here.
	 */
	public static final OTBLCreatureBuilder CRITTER = OTBLCreatureBuilder.create(new OTBLCreatureObj(new class_2960(MOD_ID, "critter")))
			.tracker(64, 3, true)
			.dimensions(new class_4048(0.9F, 0.8F, false))
			.egg(0x8B5A2B, 0xF0E0C0, new class_1792.class_1793().method_7892(class_1761.field_7932))
			.spawn(class_1311.field_6294, 10, 1, 3)
			.registerOverlay("stripes", 0)
			.animator(new EntityAnimator<>(), 0.5F);

	@Override
	public void onInitialize() {
		RegistryGBlock.build(new GBlock(new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)), new class_1792.class_1793().method_7892(class_1761.field_7932), new class_2960(MOD_ID, "marble")));
		RegistryGStone.build(class_1761.field_7932, new class_2960(MOD_ID, "granite"), true, true, false, false);
		RegistryGTree.build(new class_2960(MOD_ID, "maple"), class_1761.field_7932);
		RegistryGItem.build(new GItem(new class_2960(MOD_ID, "gem"), new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7932))));
		// initialize is what makes examplemod:critter resolvable, so main's lookup of the type
		// depends on onInitialize having run first.
		new OTBLCreature(CRITTER).initialize();
	}

	/**
	 * The game's part: loads the mods, then spawns, ticks and renders the creature on a client.
	 */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		// The API initializes before the mod registers anything through it; GalaxyAPI.onInitialize
		// itself only logs.
		new GalaxyAPI().onInitialize();
		new ExampleMod().onInitialize();
		System.out.println("blocks: " + class_2378.field_11146.method_10235());
		System.out.println("items: " + class_2378.field_11142.method_10235());
		System.out.println("entity types: " + class_2378.field_11145.method_10235());

		// The cast holds because the builder's creature produces OTBLCreatureEntity instances.
		class_1299<?> type = class_2378.field_11145.method_10223(new class_2960(MOD_ID, "critter"));
		OTBLCreatureEntity critter = (OTBLCreatureEntity) type.method_5883(new class_1937(true));
		// Sleeping starts the sleeping animation, whose adult poses add up to 40 ticks in the
		// tests. After 30 ticks the printed tick is partway through that length.
		critter.setSleeping(true);
		for (int tick = 0; tick < 30; tick++) {
			critter.method_5773();
		}
		System.out.println("critter: " + critter.getGrowthStage() + (critter.getMale() ? " male" : " female") + ", " + critter.getAnimationTick() + " of " + critter.getAnimationLength() + " ticks asleep");

		List<String> drawn = new ArrayList<>();
		// Casting to class_922 over a TabulaModel lets method_4038 below return the model, whose
		// cubes can be looked up by name.
		class_922<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>> renderer = (class_922<OTBLCreatureEntity, TabulaModel<OTBLCreatureEntity>>) new class_898().method_3953(critter);
		// Each layer the renderer asks for is recorded by its texture and given a consumer that
		// ignores every vertex, so nothing is drawn but every texture is listed.
		renderer.method_3936(critter, 0F, 1F, new class_4587(), layer -> {
			drawn.add(layer.texture.toString());
			return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> {};
		}, 15728880);
		System.out.println("textures drawn: " + drawn);
		// Parts hold their angles in radians, as createPart and the animator store them, hence the
		// conversion back to degrees for printing.
		AdvancedModelPart head = renderer.method_4038().getCube("head");
		System.out.printf("head pitch, yaw, roll: %.1f, %.1f, %.1f degrees%n", Math.toDegrees(head.field_3654), Math.toDegrees(head.field_3675), Math.toDegrees(head.field_3674));
	}
}
