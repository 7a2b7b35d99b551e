/*
 * Five plain enum constants naming food categories; the enum carries no other fields or behavior.
 */
package collin.galaxyapi.common.basic.entity.creature.util.food;

public enum FoodType
{
    MEAT,
    PLANT,
    FISH,
    INSECT,
    FILTER
}
