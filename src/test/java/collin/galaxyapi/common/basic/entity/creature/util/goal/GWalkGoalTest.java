/*
 * Checks GWalkGoal against a creature spawned on the server. method_6264 never lets the goal start
 * while the entity is busy or sleeping, and method_6269 and method_6270 set and clear the busy
 * flag. method_6302 picks wander targets around the entity's position.
 */
package collin.galaxyapi.common.basic.entity.creature.util.goal;

import static org.junit.jupiter.api.Assertions.*;

import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.CreatureTest;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureEntity;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;

import org.junit.jupiter.api.Test;

import net.minecraft.class_243;
import net.minecraft.class_4048;

class GWalkGoalTest {
	@Test
	void theGoalHoldsBusyAndWandersWithinTheCreaturesRange() {
		OTBLCreatureEntity entity = CreatureTest.spawn(new OTBLCreatureObj(CreatureTest.ID).setDimensions(new class_4048(1.5F, 1F, false)), CreatureTest.SERVER);
		GWalkGoal goal = new GWalkGoal(entity, 1.0D);
		entity.setBusy(true);
		for (int i = 0; i < 100; i++) assertFalse(goal.method_6264());
		entity.setSleeping(true);
		entity.setBusy(false);
		for (int i = 0; i < 100; i++) assertFalse(goal.method_6264());
		entity.setSleeping(false);

		goal.method_6269();
		assertTrue(entity.isBusy());
		goal.method_6270();
		assertFalse(entity.isBusy());

		// From x 100, z -50, the farthest x or z offset over 500 targets must be exactly 23.
		entity.method_5814(100, 64, -50);
		double farthest = 0;
		for (int i = 0; i < 500; i++) {
			class_243 target = goal.method_6302();
			farthest = Math.max(farthest, Math.max(Math.abs(target.field_1352 - 100), Math.abs(target.field_1350 + 50)));
		}
		assertEquals(23, farthest);
	}
}
