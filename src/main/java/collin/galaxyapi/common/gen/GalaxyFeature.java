/*
 * Abstract base for generation features; it passes the configuration codec unchanged to
 * class_3031.
 */
package collin.galaxyapi.common.gen;

import com.mojang.serialization.Codec;

import net.minecraft.class_3031;
import net.minecraft.class_3037;

public abstract class GalaxyFeature<FC extends class_3037> extends class_3031<FC>
{
    public GalaxyFeature(Codec<FC> configCodec)
    {
        super(configCodec);
    }
}
