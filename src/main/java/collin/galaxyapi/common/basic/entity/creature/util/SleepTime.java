/*
 * An enum with one constant, NOCTURNAL, compared by identity like any enum constant.
 */
package collin.galaxyapi.common.basic.entity.creature.util;

/**
 * When a creature sleeps.
 */
public enum SleepTime
{
    NOCTURNAL
}
