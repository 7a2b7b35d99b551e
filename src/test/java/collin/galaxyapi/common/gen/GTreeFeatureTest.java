/*
 * Tests GTreeFeature with a fake world whose block checks read a position map, with air elsewhere,
 * and whose heightmap queries return one fixed height per heightmap type. The static replace rules
 * are checked position by position. generate (method_13151) first checks the spot against the
 * heightmaps and the config's water depth. It then calls one of the genBottom, genMiddle or genTop
 * hooks, which the test overrides to record the call.
 */
package collin.galaxyapi.common.gen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3481;
import net.minecraft.class_3614;
import net.minecraft.class_4643;
import net.minecraft.class_4970;
import net.minecraft.class_5141;
import net.minecraft.class_5281;

class GTreeFeatureTest {
	private static final class_2248 AIR = block(class_3614.field_15959);
	private static final class_2248 STONE = block(class_3614.field_15914);
	private static final class_2248 LOG = block(class_3614.field_15932);
	private static final class_2248 LEAVES = block(class_3614.field_15956);
	/**
	 * GRASS shares the LEAVES material but is in neither tag, so it separates a check on the
	 * leaves tag from a check on material.
	 */
	private static final class_2248 GRASS = block(class_3614.field_15956);

	static {
		// Runs once before the tests and adds LOG and LEAVES to these two tags, so tag checks
		// match them.
		class_3481.field_15475.method_15138().add(LOG);
		class_3481.field_15503.method_15138().add(LEAVES);
	}

	private static class_2248 block(class_3614 material) {
		return new class_2248(class_4970.class_2251.method_9637(material));
	}

	/** A column world: blocks by position, air elsewhere, and a height for each heightmap. */
	private static class_5281 world(Map<class_2338, class_2248> blocks, Map<class_2902.class_2903, Integer> heights) {
		return new class_5281() {
			public boolean method_16358(class_2338 pos, Predicate<class_2680> state) {
				return state.test(blocks.getOrDefault(pos, AIR).method_9564());
			}

			public class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
				// heights.get unboxes, so a heightmap missing from the map throws. The
				// replace-rule test passes an empty map because it never asks for a height.
				return new class_2338(pos.method_10263(), heights.get(heightmap), pos.method_10260());
			}
		};
	}

	private static class_4643 config(int trunkHeight, int maxWaterDepth) {
		// The class_5141 subclass takes trunkHeight with two zeros. maxWaterDepth is the only
		// other value the tests vary, and the heightmap is always field_13202.
		return new class_4643(null, null, null, new class_5141(trunkHeight, 0, 0) {}, null, Collections.emptyList(), maxWaterDepth, false, class_2902.class_2903.field_13202);
	}

	@Test
	void replaceRulesFollowTheBlockAtThePosition() {
		Map<class_2338, class_2248> blocks = new HashMap<>();
		class_2338 air = new class_2338(0, 0, 0), leaves = new class_2338(1, 0, 0), log = new class_2338(2, 0, 0);
		class_2338 water = new class_2338(3, 0, 0), grass = new class_2338(4, 0, 0), stone = new class_2338(5, 0, 0);
		blocks.put(leaves, LEAVES);
		blocks.put(log, LOG);
		blocks.put(water, class_2246.field_10382);
		blocks.put(grass, GRASS);
		blocks.put(stone, STONE);
		class_5281 world = world(blocks, new HashMap<>());

		assertTrue(GTreeFeature.isAirOrLeaves(world, air));
		assertTrue(GTreeFeature.isAirOrLeaves(world, leaves));
		assertFalse(GTreeFeature.isAirOrLeaves(world, grass));
		for (class_2338 pos : new class_2338[] {air, leaves, water, grass}) {
			assertTrue(GTreeFeature.canReplace(world, pos));
			assertTrue(GTreeFeature.canTreeReplace(world, pos));
		}
		assertFalse(GTreeFeature.canReplace(world, log));
		// A log may be replaced by the tree rule but not by the general rule, and stone by
		// neither.
		assertTrue(GTreeFeature.canTreeReplace(world, log));
		assertFalse(GTreeFeature.canReplace(world, stone));
		assertFalse(GTreeFeature.canTreeReplace(world, stone));
	}

	@Test
	void generateChecksTheSpotThenCallsTheHookForTheTrunkHeight() {
		List<String> calls = new ArrayList<>();
		// The hooks only record which one generate picks.
		GTreeFeature feature = new GTreeFeature(null) {
			public void genBottom() { calls.add("bottom"); }
			public void genMiddle() { calls.add("middle"); }
			public void genTop() { calls.add("top"); }
		};
		Map<class_2902.class_2903, Integer> heights = new HashMap<>();
		heights.put(class_2902.class_2903.field_13200, 62);
		heights.put(class_2902.class_2903.field_13202, 66);
		class_5281 world = world(new HashMap<>(), heights);
		class_2338 pos = new class_2338(0, 70, 0);

		// field_13200 reads 62 and field_13202 reads 66, four apart. With a max water depth of 3,
		// generate returns false before any hook runs. With 4, it goes on.
		assertFalse(feature.method_13151(world, null, new Random(), pos, config(5, 3)));
		assertEquals(Collections.emptyList(), calls);
		feature.method_13151(world, null, new Random(), pos, config(2, 4));
		feature.method_13151(world, null, new Random(), pos, config(5, 4));
		feature.method_13151(world, null, new Random(), pos, config(9, 4));
		// Trunk heights 2, 5 and 9 pick bottom, middle and top, in that order.
		assertEquals(java.util.Arrays.asList("bottom", "middle", "top"), calls);

		calls.clear();
		heights.put(class_2902.class_2903.field_13200, 250);
		heights.put(class_2902.class_2903.field_13202, 250);
		// Neither both heightmaps at 250 with a 9-tall trunk nor both at 0 with a 2-tall trunk
		// lets generate call a hook.
		feature.method_13151(world, null, new Random(), pos, config(9, 4));
		heights.put(class_2902.class_2903.field_13200, 0);
		heights.put(class_2902.class_2903.field_13202, 0);
		feature.method_13151(world, null, new Random(), pos, config(2, 4));
		assertEquals(Collections.emptyList(), calls);
		// With the fluid check skipped, the position is used as it is.
		class_4643 skipped = config(2, 4);
		skipped.field_21593 = true;
		// Though both heightmaps read 0 here, pos at y 70 passes, and the 2-tall trunk runs
		// genBottom.
		feature.method_13151(world, null, new Random(), pos, skipped);
		assertEquals(Collections.singletonList("bottom"), calls);
	}
}
