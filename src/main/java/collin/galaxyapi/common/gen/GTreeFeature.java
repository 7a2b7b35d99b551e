package collin.galaxyapi.common.gen;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_3481;
import net.minecraft.class_3614;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_5281;

public class GTreeFeature extends GalaxyFeature<class_4643>
{
    /**
     * Tree blocks may also overwrite anything in one extra block tag, beyond canReplace.
     */
    public static boolean canTreeReplace(class_3746 world, class_2338 pos) {
        return canReplace(world, pos) || world.method_16358(pos, state -> state.method_26164(class_3481.field_15475));
    }

    private static boolean isWater(class_3746 world, class_2338 pos) {
        return world.method_16358(pos, state -> state.method_27852(class_2246.field_10382));
    }

    public static boolean isAirOrLeaves(class_3746 world, class_2338 pos) {
        return world.method_16358(pos, (state) -> state.method_26215() || state.method_26164(class_3481.field_15503));
    }

    private static boolean isReplaceablePlant(class_3746 world, class_2338 pos) {
        return world.method_16358(pos, state -> state.method_26207() == class_3614.field_15956);
    }

    /**
     * Replaceable when isAirOrLeaves, isReplaceablePlant or isWater holds.
     */
    public static boolean canReplace(class_3746 world, class_2338 pos) {
        return isAirOrLeaves(world, pos) || isReplaceablePlant(world, pos) || isWater(world, pos);
    }

    public GTreeFeature(Codec<class_4643> configCodec)
    {
        super(configCodec);
    }

    @Override
    public boolean method_13151(class_5281 world, class_2794 chunkGenerator, Random random, class_2338 pos, class_4643 config) {
        class_2338 basePos;
        // The height is drawn fresh from the config's trunk placer on every call.
        int height = config.field_24136.method_26993(random);
        // When the flag is false, the base moves to a heightmap height. Otherwise pos is used
        // unchanged.
        if (!config.field_21593) {
            int oceanFloorY = world.method_8598(class_2902.class_2903.field_13200, pos).method_10264();
            int surfaceY = world.method_8598(class_2902.class_2903.field_13202, pos).method_10264();
            // The spot is rejected when the water above the floor is deeper than the limit. For
            // example, floor 62, surface 66 and a limit of 3 gives 4 > 3, so no tree.
            if (surfaceY - oceanFloorY > config.field_21291) {
                return false;
            }
            // A height already sampled is reused when the configured heightmap is that one, which
            // saves a lookup.
            int baseY = config.field_24139 == class_2902.class_2903.field_13200 ?
                    oceanFloorY : (config.field_24139 == class_2902.class_2903.field_13202 ? surfaceY :
                    world.method_8598(config.field_24139, pos).method_10264());
            basePos = new class_2338(pos.method_10263(), baseY, pos.method_10260());
        } else {
            basePos = pos;
        }

        // The base y must be at least 1 and y+height+1 at most 256. For example, y=250 allows a
        // height up to 5.
        if (basePos.method_10264() >= 1 && basePos.method_10264() + height + 1 <= 256) {

                if(height < 3) genBottom();
                else if(height < 8) genMiddle();
                else genTop();

        }
        // Returns false whichever branch ran.
        return false;
    }

    public void genBottom(){

    }

    public void genMiddle(){

    }

    public void genTop(){

    }
}
