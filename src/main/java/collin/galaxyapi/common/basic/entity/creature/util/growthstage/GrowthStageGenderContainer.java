/*
 * Pairs a growth stage with a sex for use as a hash key. equals compares the stage by identity and
 * the flag by value.
 */
package collin.galaxyapi.common.basic.entity.creature.util.growthstage;

/**
 * A growth stage and a sex, equal where both are, so that the same pair finds the same map entry.
 */
public class GrowthStageGenderContainer
{
    private final GrowthStage stage;
    private final boolean male;

    public GrowthStageGenderContainer(GrowthStage stage, boolean male)
    {
        this.stage = stage;
        this.male = male;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof GrowthStageGenderContainer && ((GrowthStageGenderContainer) o).stage == this.stage && ((GrowthStageGenderContainer) o).male == this.male;
    }

    @Override
    public int hashCode()
    {
        // Doubles the stage's hash and adds 1 for male, so the two sexes of one stage hash
        // differently. The stage must not be null here.
        return this.stage.hashCode() * 2 + (this.male ? 1 : 0);
    }
}
