/*
 * Four stages, with ADULT declared first; VALUES caches the values() array once and is shared by
 * all readers.
 */
package collin.galaxyapi.common.basic.entity.creature.util.growthstage;

public enum GrowthStage
{
    ADULT,
    INFANT,
    JUVENILE,
    ADOLESCENT;
    public static final GrowthStage[] VALUES = values();
}
