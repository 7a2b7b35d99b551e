/*
 * Wraps the parent movement goal so that it runs only when the creature is neither busy nor
 * sleeping, and sets the creature's busy flag while it runs. The parent must also agree before the
 * goal starts. Starting sets busy and stopping clears it, so other goals that check the flag are
 * held off in between.
 */
package collin.galaxyapi.common.basic.entity.creature.util.goal;

import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureEntity;

import net.minecraft.class_1379;
import net.minecraft.class_1414;
import net.minecraft.class_243;

import org.jetbrains.annotations.Nullable;

public class GWalkGoal extends class_1379
{
    private final OTBLCreatureEntity entity;

    public GWalkGoal(OTBLCreatureEntity mob, double speed)
    {
        super(mob, speed, 20);
        this.entity = mob;
    }

    @Override
    public boolean method_6264()
    {
        return !this.entity.isBusy() && !this.entity.getSleeping() && super.method_6264();
    }

    @Override
    public void method_6269()
    {
        this.entity.setBusy(true);
        super.method_6269();
    }

    @Nullable
    protected class_243 method_6302()
    {
        // Horizontal range grows with the creature's size: 20 plus twice the dimension, truncated.
        // For example, 2.3 gives 20 + 4.6 = 24.6, so 24; the vertical range stays 7.
        return class_1414.method_6378(field_6566, (int)(20.0f + this.entity.getCreature().getDimensions().field_18067 * 2), 7);
    }

    @Override
    public void method_6270()
    {
        // Busy must be cleared before the parent stops, or the start check above would block this
        // goal from ever starting again.
        this.entity.setBusy(false);
        super.method_6270();
    }

    @Override
    public boolean method_6267()
    {
        return this.entity.getSleeping() && super.method_6267();
    }
}
