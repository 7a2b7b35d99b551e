/*
 * Checks that the block, stone-set, tree and item registries put their entries into the game's
 * static block registry (field_11146) and item registry (field_11142) under the expected
 * identifiers. A block given item settings gets a block item under the same id, and
 * assertRegistered confirms this by reading the block back out of that item. A stone set builds
 * only the variants whose flags are set. Its compartment resolves short names to the registered
 * blocks. The registries are static and shared by every test in the run, so each test uses ids of
 * its own.
 */
package collin.galaxyapi.common.basic.block.registry;

import static org.junit.jupiter.api.Assertions.*;

import collin.galaxyapi.GalaxyAPI;
import collin.galaxyapi.common.basic.block.compartments.StoneStorageCompartment;
import collin.galaxyapi.common.basic.block.obj.GBlock;
import collin.galaxyapi.common.basic.item.registry.RegistryGItem;
import collin.galaxyapi.common.basic.item.registry.obj.GItem;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

class BlockRegistryTest {
	/**
	 * Suffixes for each variant of a stone set. For the empty entry, the full base and cracked
	 * blocks end in "_stone" (basalt_stone, basalt_cracked_stone), but the full cobble and brick
	 * blocks are just basalt_cobble and slate_brick.
	 */
	private static final String[] PARTS = {"", "_slab", "_stair", "_wall"};

	/**
	 * Builds a new block on each call, so every registration gets its own object and assertSame
	 * can tell them apart.
	 */
	private static class_2248 block() {
		return new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914));
	}

	private static void assertRegistered(class_2960 id) {
		class_2248 block = class_2378.field_11146.method_10223(id);
		assertNotNull(block, id.toString());
		// The item under the same id must be a class_1747 whose method_7711 gives back this very
		// block. A missing item makes this line throw rather than fail an assertion, since
		// method_7711 is then called on null.
		assertSame(block, ((class_1747) class_2378.field_11142.method_10223(id)).method_7711());
	}

	@Test
	void blockRegistersWithItemOrAlone() {
		class_2960 id = new class_2960("test", "marble");
		GBlock gBlock = new GBlock(block(), new class_1792.class_1793(), id);
		// A GBlock given item settings registers both the block and its block item under one id.
		RegistryGBlock.build(gBlock);
		assertSame(gBlock.getBlock(), class_2378.field_11146.method_10223(id));
		assertSame(gBlock.getBlockItem(), class_2378.field_11142.method_10223(id));

		class_2960 alone = new class_2960("test", "marble_alone");
		// Without item settings only the block is registered, so the item registry has nothing
		// under this id.
		RegistryGBlock.build(new GBlock(block(), alone));
		assertNotNull(class_2378.field_11146.method_10223(alone));
		assertNull(class_2378.field_11142.method_10223(alone));
	}

	@Test
	void stoneSetRegistersExactlyTheChosenVariants() {
		List<String> warnings = new ArrayList<>();
		// Collects every message logged through GalaxyAPI.logger. It is removed in finally so that
		// later tests do not feed it.
		Handler handler = new Handler() {
			public void publish(LogRecord record) { warnings.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		};
		GalaxyAPI.logger.addHandler(handler);
		try {
			// stone and cracked, no cobble, no bricks
			RegistryGStone stone = RegistryGStone.build(class_1761.field_7932, new class_2960("test", "basalt"), true, false, true, false);
			for (String part : PARTS) {
				assertRegistered(new class_2960("test", part.isEmpty() ? "basalt_stone" : "basalt" + part));
				assertRegistered(new class_2960("test", "basalt_cracked" + (part.isEmpty() ? "_stone" : part)));
				assertNull(class_2378.field_11146.method_10223(new class_2960("test", "basalt_cobble" + part)));
				assertNull(class_2378.field_11146.method_10223(new class_2960("test", "basalt_brick" + part)));
			}
			StoneStorageCompartment<GBlock> compartment = stone.getStorageCompartment();
			assertEquals(4, compartment.getStone().getInitializedList().size());
			assertEquals(4, compartment.getCracked().getInitializedList().size());
			// Cleared so that only the two getters below count. Each variant that was not built
			// gives null and logs one warning.
			warnings.clear();
			assertNull(compartment.getCobble());
			assertNull(compartment.getBricks());
			assertEquals(2, warnings.size());
			// With false, the name is taken without the set's prefix, so "cracked_slab" gives
			// basalt_cracked_slab. With true, it is the full path, as "basalt_wall".
			assertEquals(new class_2960("test", "basalt_cracked_slab"), compartment.getBlockFromString("cracked_slab", false).getBlockID());
			assertEquals(new class_2960("test", "basalt_wall"), compartment.getBlockFromString("basalt_wall", true).getBlockID());
			// A part of a variant that was not built resolves to null.
			assertNull(compartment.getBlockFromString("cobble_wall", false));
		} finally {
			GalaxyAPI.logger.removeHandler(handler);
		}

		// cobble and bricks alone: each flag makes its own variant
		RegistryGStone bricks = RegistryGStone.build(class_1761.field_7932, new class_2960("test", "slate"), false, true, false, true);
		for (String part : PARTS) {
			assertRegistered(new class_2960("test", "slate_cobble" + part));
			assertRegistered(new class_2960("test", "slate_brick" + part));
			assertNull(class_2378.field_11146.method_10223(new class_2960("test", "slate_cracked" + (part.isEmpty() ? "_stone" : part))));
		}
		assertEquals(new class_2960("test", "slate_brick_stair"), bricks.getStorageCompartment().getBlockFromString("brick_stair", false).getBlockID());
		// The bare variant name gives the full cobble block, whose id has no suffix.
		assertEquals(new class_2960("test", "slate_cobble"), bricks.getStorageCompartment().getBlockFromString("cobble", false).getBlockID());
	}

	@Test
	void treeRegistersNineWoodBlocks() {
		// Unlike the stone set, the tree build takes the id before the item group.
		RegistryGTree tree = RegistryGTree.build(new class_2960("test", "maple"), class_1761.field_7932);
		String[] parts = {"planks", "log", "stripped_log", "slab", "stair", "fence", "fence_gate", "pressure_plate", "button"};
		for (String part : parts) {
			assertRegistered(new class_2960("test", "maple_" + part));
		}
		assertEquals(9, tree.getStorageCompartment().getBlocks().getInitializedList().size());
		// The tree compartment's lookup takes only the part name and returns the GBlock registered
		// under maple_ plus that name.
		assertSame(class_2378.field_11146.method_10223(new class_2960("test", "maple_fence_gate")), tree.getStorageCompartment().getBlockFromString("fence_gate").getBlock());
	}

	@Test
	void itemsRegisterUnderTheirIdentifiers() {
		class_1792 gem = new class_1792(new class_1792.class_1793());
		class_1792 dust = new class_1792(new class_1792.class_1793());
		// One call registers each GItem's item under its own identifier.
		RegistryGItem.build(new GItem(new class_2960("test", "gem"), gem), new GItem(new class_2960("test", "dust"), dust));
		assertSame(gem, class_2378.field_11142.method_10223(new class_2960("test", "gem")));
		assertSame(dust, class_2378.field_11142.method_10223(new class_2960("test", "dust")));
	}
}
