/*
 * Fluent configuration for one creature: each setter stores its values and returns this, so calls
 * chain from create, and OTBLCreature reads the results through the getters during initialize.
 * Unset fields keep their defaults. These are zero tracker values, colors and group sizes, and
 * null dimensions, egg settings and keys. They also include a factory making OTBLCreatureEntity,
 * an attribute builder from OTBLCreatureEntity.create, the field_6294 spawn group and a scale of 1
 * on each axis. The two overlay maps collect overlay names by id or by renderer.
 */
package collin.galaxyapi.common.basic.entity.creature.tabula.old;

import collin.galaxyapi.client.model.tabula.animation.EntityAnimator;
import collin.galaxyapi.client.render.tabula.OverlayRenderer;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureEntity;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1314;
import net.minecraft.class_1792;
import net.minecraft.class_1972;
import net.minecraft.class_4048;
import net.minecraft.class_5132;

public class OTBLCreatureBuilder {
    private OTBLCreatureObj creature;
    private int range;
    private int interval;
    private boolean forceTrackedVelocityUpdates;
    private class_4048 dimensions;
    /**
     * The default factory captures this builder, so every OTBLCreatureEntity it creates receives
     * this configuration; a factory set through factory() replaces that link.
     */
    private class_1299.class_4049<? extends class_1314> factory = (type, world) -> new OTBLCreatureEntity(type, world, this);
    private int color1;
    private int color2;
    private class_1792.class_1793 settings;
    /**
     * Created when the builder is constructed; builder() replaces it, and OTBLCreature registers
     * whichever one is held as the type's default attributes.
     */
    private class_5132.class_5133 builder = OTBLCreatureEntity.create();
    private float shadowSize;
    /**
     * Client-only field, read through getAnimator, which substitutes a new EntityAnimator when
     * this is null.
     */
    @Environment (EnvType.CLIENT) private EntityAnimator<?> animator;
    private class_1972[] keys;
    private int maxGroupSize;
    private int minGroupSize;
    private int weight;
    private class_1311 spawnGroup = class_1311.field_6294;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float scaleZ = 1f;
    /**
     * Keyed by id, so registering a second name under the same id keeps only the latest name.
     */
    private final Map<Integer, String> overlays = new HashMap<>();
    /**
     * Keyed by renderer instance, so the same renderer registered twice keeps only the latest
     * name.
     */
    private final Map<OverlayRenderer<?, ?>, String> customOverlays = new HashMap<>();

    public OTBLCreatureBuilder(OTBLCreatureObj creature) {this.creature = creature;}

    public static OTBLCreatureBuilder create(OTBLCreatureObj creature) {return new OTBLCreatureBuilder(creature);}

    public OTBLCreatureBuilder tracker(int range, int interval, boolean forceTrackedVelocityUpdates) {
        this.range = range;
        this.interval = interval;
        this.forceTrackedVelocityUpdates = forceTrackedVelocityUpdates;
        return this;
    }

    public OTBLCreatureBuilder dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public OTBLCreatureBuilder factory(class_1299.class_4049<? extends class_1314> factory) {
        this.factory = factory;
        return this;
    }

    /**
     * Scale values are only stored here and handed out through getScaleX, getScaleY and getScaleZ.
     */
    public OTBLCreatureBuilder scale(float scaleX, float scaleY, float scaleZ) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
        return this;
    }

    //For Spawn Egg
    public OTBLCreatureBuilder egg(int color1, int color2, class_1792.class_1793 settings) {
        this.color1 = color1;
        this.color2 = color2;
        this.settings = settings;
        return this;
    }

    public OTBLCreatureBuilder builder(class_5132.class_5133 builder) {
        this.builder = builder;
        return this;
    }

    //Client
    public OTBLCreatureBuilder animator(EntityAnimator animator, float shadowSize) {
        this.animator = animator;
        this.shadowSize = shadowSize;
        return this;
    }

    /**
     * Keys, weight and group sizes are only stored here. The group also becomes the entity type's
     * spawn group, CREATURE until this is called.
     */
    public OTBLCreatureBuilder spawn(class_1311 group, int weight, int minGroupSize, int maxGroupSize, class_1972... keys){
        this.keys = keys;
        this.maxGroupSize = maxGroupSize;
        this.minGroupSize = minGroupSize;
        this.weight = weight;
        this.spawnGroup = group;
        return this;
    }

    public OTBLCreatureBuilder registerOverlay(String overlayName, int id) {
        this.overlays.put(id, overlayName);
        return this;
    }

    public OTBLCreatureBuilder registerCustomOverlay(String overlayName, OverlayRenderer<?, ?> renderer) {
        this.customOverlays.put(renderer, overlayName);
        return this;
    }

    public OTBLCreatureObj getCreature() {return creature;}

    public int getRange() {return range;}

    public int getInterval() {return interval;}

    /**
     * Returns the forceTrackedVelocityUpdates flag from tracker(), passed as trackable's third
     * argument.
     */
    public boolean isBool() {return forceTrackedVelocityUpdates;}

    public class_4048 getDimensions() {return dimensions;}

    public class_1299.class_4049<? extends class_1314> getFactory() {return factory;}

    public int getColor1() {return color1;}

    public int getColor2() {return color2;}

    public class_1792.class_1793 getSettings() {return settings;}

    public class_5132.class_5133 getBuilder() {return builder;}

    public float getShadowSize() {return shadowSize;}

    @Environment (EnvType.CLIENT)
    public EntityAnimator<?> getAnimator() {
        // When unset, each call returns a new EntityAnimator, so separate callers never share one
        // instance.
        if (animator != null) return animator;
        return new EntityAnimator<>();
    }

    public class_1972[] getKeys() {return keys;}

    public int getMaxGroupSize() {return maxGroupSize;}

    public int getMinGroupSize() {return minGroupSize;}

    public int getWeight() {return weight;}

    public class_1311 getSpawnGroup() {return spawnGroup;}

    /**
     * Both overlay getters return the live maps, so changes made through them alter this builder.
     */
    public Map<Integer, String> getOverlays() {return overlays;}

    public Map<OverlayRenderer<?, ?>, String> getCustomOverlays() {return customOverlays;}

    public float getScaleX() {return scaleX;}

    public float getScaleY() {return scaleY;}

    public float getScaleZ() {return scaleZ;}

}
