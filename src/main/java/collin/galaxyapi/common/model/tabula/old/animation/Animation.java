/*
 * Holds only a duration and defines no equals, so two instances with the same duration still
 * differ; getPoses depends on that.
 */
package collin.galaxyapi.common.model.tabula.old.animation;

/**
 * An animation an entity can play; entities compare them by reference.
 */
public class Animation {
    private final int duration;

    private Animation(int duration) {
        this.duration = duration;
    }

    public static Animation create(int duration) {
        return new Animation(duration);
    }

    public int getDuration() {
        return this.duration;
    }
}
