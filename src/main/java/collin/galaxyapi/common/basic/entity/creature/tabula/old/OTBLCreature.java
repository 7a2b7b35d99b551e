/*
 * Turns a set of OTBLCreatureBuilder configurations into registered entity types. The constructor
 * stores each builder keyed by its creature's identifier string. For every non-null builder with a
 * creature, initialize builds and registers the entity type, hands it to the creature and
 * registers a spawn egg and default attributes. On the client it also registers a Tabula renderer.
 * Builders are read at initialize time, so they must be fully configured before it runs.
 */
package collin.galaxyapi.common.basic.entity.creature.tabula.old;

import collin.galaxyapi.Initialize;
import collin.galaxyapi.client.model.tabula.TabulaCreatureRenderInfo;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;
import collin.galaxyapi.common.compartments.StorageCompartment;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1314;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class OTBLCreature implements Initialize {
    public StorageCompartment<OTBLCreatureBuilder> entity = new StorageCompartment<>();

    public OTBLCreature(OTBLCreatureBuilder... builders) {
        // getCreature is dereferenced here, so a builder without a creature fails at construction
        // even though initialize later checks for one.
        for (OTBLCreatureBuilder builder : builders) {this.entity.addObj(builder.getCreature().getIdentifier().toString(), builder);}
    }

    @Override
    public void initialize() {
        this.entity.getInitializedList().forEach((s, builder) -> {
            if (builder != null) {
                OTBLCreatureObj creature = builder.getCreature();
                if (creature != null) {
                    class_1299.class_4049<? extends class_1314> factory = builder.getFactory();
                    // The type is registered under the creature's own namespace and path.
                    // trackable takes range, interval and forceTrackedVelocityUpdates in that order, and
                    // spawnGroup replaces the group given to create.
                    class_1299<? extends class_1309> type = class_2378.method_10230(class_2378.field_11145, new class_2960(builder.getCreature().getIdentifier().method_12836(), creature.getIdentifier().method_12832()), FabricEntityTypeBuilder.create(class_1311.field_6294, factory).trackable(builder.getRange(), builder.getInterval(), builder.isBool()).dimensions(builder.getDimensions()).spawnGroup(builder.getSpawnGroup()).disableSummon().build());
                    // The type is needed before the egg, since the egg item is created for this
                    // type.
                    creature.init(type);
                    // The egg ID takes the creature's namespace and appends "_spawnegg" to its
                    // path, so path "wolf" gives "wolf_spawnegg". Colors default to 0 when egg()
                    // was never called.
                    class_2378.method_10230(class_2378.field_11142, new class_2960(creature.getIdentifier().method_12836(), creature.getIdentifier().method_12832() + "_spawnegg"), new class_1826(type, builder.getColor1(), builder.getColor2(), builder.getSettings()));
                    FabricDefaultAttributeRegistry.register(type, builder.getBuilder());

                    // Client-only renderer registration runs only when the loader reports the
                    // client environment, matching the @Environment mark on registerClientEntity.
                    if (FabricLoader.INSTANCE.getEnvironmentType() == EnvType.CLIENT) {
                        registerClientEntity(builder, type);
                    }
                }
            }
        });
    }

    @Environment (EnvType.CLIENT)
    private static void registerClientEntity(OTBLCreatureBuilder entityBuilder, class_1299<?> type) {
        // The builder itself goes to the render info, and getAnimator supplies a fresh
        // EntityAnimator when none was set.
        TabulaCreatureRenderInfo renderDef = new TabulaCreatureRenderInfo(entityBuilder, entityBuilder.getAnimator(), entityBuilder.getShadowSize());
        EntityRendererRegistry.INSTANCE.register(type, renderDef);
    }

}
