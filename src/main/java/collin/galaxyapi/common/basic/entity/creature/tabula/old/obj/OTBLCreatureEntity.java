/*
 * Implements a creature entity whose settings, goals, growth-stage support and pose handler all
 * come from the OTBLCreatureObj held by its OTBLCreatureBuilder. Male, scale, running, carcass and
 * sleeping are kept as tracked values and are also written to and read from a tag. The growth
 * stage is derived from creatureAge as a percentage of the creature's maximum age, and the pose
 * handler uses that stage to size each animation. Every animation change goes through
 * setAnimation, which forces the sleeping or dying animation when that state holds, resets tick
 * and length only on a real change, and sends a message through AnimationHandler; each tick then
 * advances animationTick up to that length.
 */
package collin.galaxyapi.common.basic.entity.creature.tabula.old.obj;

import collin.galaxyapi.client.model.tabula.animation.EntityAnimation;
import collin.galaxyapi.client.model.tabula.animation.PoseHandler;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.OTBLCreatureBuilder;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;
import collin.galaxyapi.common.model.tabula.old.animation.Animatable;
import collin.galaxyapi.common.model.tabula.old.animation.Animation;
import collin.galaxyapi.common.model.tabula.old.animation.AnimationHandler;
import collin.galaxyapi.common.util.GBasicUtils;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1379;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class OTBLCreatureEntity extends class_1314 implements Animatable
{
	/**
	 * Each key is registered against this class. SCALE uses a float serializer and the four flags
	 * share a boolean one; method_5693 gives every key its default.
	 */
	private static final class_2940<Float> SCALE = class_2945.method_12791(OTBLCreatureEntity.class, class_2943.field_13320);
	private static final class_2940<Boolean> MALE = class_2945.method_12791(OTBLCreatureEntity.class, class_2943.field_13323);
	private static final class_2940<Boolean> RUNNING = class_2945.method_12791(OTBLCreatureEntity.class, class_2943.field_13323);
	private static final class_2940<Boolean> CARCASS = class_2945.method_12791(OTBLCreatureEntity.class, class_2943.field_13323);
	private static final class_2940<Boolean> SLEEPING = class_2945.method_12791(OTBLCreatureEntity.class, class_2943.field_13323);
	private GrowthStage growthStage;
	private OTBLCreatureBuilder creatureBuilder;
	/**
	 * Set to the creature's maximum age in the constructor, so a new creature reads as 100 percent
	 * and ADULT until something lowers it.
	 */
	protected int creatureAge;
	/**
	 * Runs from 0 up to animationLength and is reset to 0 by setAnimation whenever the animation
	 * actually changes.
	 */
	private int animationTick = 0;
	private int animationLength;
	private boolean useInertialTweens;
	/**
	 * Plain copy of the CARCASS tracked value. setCarcass writes both, and the save code writes
	 * this field.
	 */
	private boolean isCarcass = false;
	private Animation animation;
	private boolean isBusy;

	public OTBLCreatureEntity(class_1299<? extends class_1314> entityType, class_1937 world, OTBLCreatureBuilder creatureBuilder)
	{
		super(entityType, world);
		// male and scale are written before `creatureBuilder` is assigned, so neither setter may
		// read the builder.
		this
			.setMale(this.method_6051().nextBoolean());
		this
			.setScale(GBasicUtils.random(this.field_5974, 0.8F, 1.2F));
		this
			.creatureBuilder = creatureBuilder;
		// initGoals needs the builder, so it runs only after `creatureBuilder` is set.
		this
			.creatureBuilder
			.getCreature()
			.initGoals(this.field_6201, this);
		this.creatureAge = creatureBuilder
			.getCreature()
			.getMaxAge();
	}

	@Override
	public boolean method_6034()
	{
		// True only where the game allows it and the creature is neither sleeping nor a carcass.
		return super.method_6034() && !this.method_6113() && !this.isCarcass;
	}

	@Override
	public void method_5773()
	{
		super.method_5773();
		// Plays the current animation: the tick counts up to its length and holds there.
		if (this.animationTick < this.animationLength)
		{
			this.animationTick++;
		}
	}

	@Override
	protected void method_5823()
	{
		if (this.isCarcass)
		{
			this.setAnimation(EntityAnimation.DYING.get());
		}
		super.method_5823();
	}

	public boolean isBusy()
	{
		return this.isBusy;
	}

	public void setBusy(boolean busy)
	{
		this.isBusy = busy;
	}

	public int getCreatureAge()
	{
		return this.creatureAge;
	}

	public int getAgePercentage()
	{
		int age = this.getCreatureAge();
		// Integer percentage of the maximum age: an age of 10 with a maximum of 25 gives 1000 / 25
		// = 40. An age of 0 returns 0 without reading the builder, and a nonzero age with a
		// maximum of 0 throws ArithmeticException.
		return age != 0 ? age * 100 / this.creatureBuilder
			.getCreature()
			.getMaxAge() : 0;
	}

	@Override
	public boolean isCarcass()
	{
		return this.isCarcass;
	}

	@Override
	protected void method_5959()
	{
		// Registers a single class_1379 goal at priority 0 with 1.0 as its argument, in the same
		// selector that the constructor passes to initGoals.
		this.field_6201
			.method_6277(0, new class_1379(this, 1.0D));
	}

	@Override
	public boolean isMoving()
	{
		// Squared horizontal distance from the previous position is compared without a square
		// root, so the creature counts as moving above about 0.0316 per step; deltas of 0.02 and
		// 0.02 give 0.0008, which is not moving.
		float deltaX = (float) (this.field_6224 - this.field_6038);
		float deltaZ = (float) (this.field_6263 - this.field_5989);
		return deltaX * deltaX + deltaZ * deltaZ > 0.001F;
	}

	@Override
	public boolean climbing()
	{
		return false;
	}

	@Override
	public boolean inWater()
	{
		return this.method_5869();
	}

	@Override
	public boolean isRunning()
	{
		return this.getRunning();
	}

	@Override
	public boolean inLava()
	{
		return this.method_5771();
	}

	@Override
	public boolean canUseGrowthStage(GrowthStage growthStage)
	{
		return this.creatureBuilder
			.getCreature()
			.doesSupportGrowthStage(growthStage);
	}

	@Override
	public boolean isMarineCreature()
	{
		return this.creatureBuilder
			.getCreature()
			.isMarine();
	}

	@Override
	public boolean shouldUseInertia()
	{
		return this.useInertialTweens;
	}

	@Override
	public boolean canAnimate()
	{
		return !this.method_6128() && this.field_6002.field_9236;
	}

	public void setUseInertialTweens(boolean useInertialTweens)
	{
		this.useInertialTweens = useInertialTweens;
	}

	@Override
	public GrowthStage getGrowthStage()
	{
		int percent = this.getAgePercentage();
		// The thresholds are strict: 76 to 100 gives ADULT, 51 to 75 gives ADOLESCENT, 26 to 50
		// gives JUVENILE, and 25 or less gives INFANT.
		return percent > 75 ? GrowthStage.ADULT : percent > 50 ? GrowthStage.ADOLESCENT : percent > 25 ? GrowthStage.JUVENILE : GrowthStage.INFANT;
	}

	@Override
	protected void method_5693()
	{
		super.method_5693();
		// The constructor's setters overwrite MALE and SCALE after these defaults are in place.
		this.field_6011
			.method_12784(SCALE, 1F);
		this.field_6011
			.method_12784(MALE, false);
		this.field_6011
			.method_12784(RUNNING, false);
		this.field_6011
			.method_12784(CARCASS, false);
		this.field_6011
			.method_12784(SLEEPING, false);
	}

	@Override
	public void method_5749(class_2487 tag)
	{
		super.method_5749(tag);
		this.setMale(tag.method_10577("IsMale"));
		this.setScale(tag.method_10583("Scale"));
		this.setRunning(tag.method_10577("Running"));
		// Carcass is restored before Sleeping. setSleeping's setAnimation call therefore already
		// sees the carcass state and picks DYING.
		this.setCarcass(tag.method_10577("Carcass"));
		this.setSleeping(tag.method_10577("Sleeping"));
	}

	@Override
	public void method_5652(class_2487 tag)
	{
		super.method_5652(tag);
		tag.method_10556("Sleeping", this.getSleeping());
		tag.method_10556("IsMale", this.getMale());
		tag.method_10548("Scale", this.getScale());
		tag.method_10556("Running", this.getRunning());
		tag.method_10556("Carcass", this.isCarcass);
	}

	@Override
	public boolean getSleeping()
	{
		return this.field_6011
			.method_12789(SLEEPING);
	}

	public void setSleeping(boolean sleeping)
	{
		// The flag is written first, so that setAnimation no longer forces SLEEPING on waking.
		this.field_6011
			.method_12778(SLEEPING, sleeping);
		if (sleeping)
		{
			this.setAnimation(EntityAnimation.SLEEPING.get());
		} else
		{
			this.setAnimation(EntityAnimation.IDLE.get());
		}
		// Busy always follows the sleeping flag, so waking also clears busy even if something else
		// had set it.
		this.setBusy(sleeping);
	}

	public float getScale()
	{
		return this.field_6011
			.method_12789(SCALE);
	}

	public void setScale(float scale)
	{
		this.field_6011
			.method_12778(SCALE, scale);
	}

	public void setCarcass(boolean carcass)
	{
		this.isCarcass = carcass;
		this.field_6011
			.method_12778(CARCASS, carcass);
		if (carcass)
		{
			// Only the change to carcass calls method_6033 with method_6063's value and
			// method_5977(true). Clearing the flag undoes neither call.
			this.method_6033(this.method_6063());
			this.method_5977(true);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <ENTITY extends class_1309 & Animatable> PoseHandler<ENTITY> getPoseHandler()
	{
		// The cast is unchecked, so the caller's choice of ENTITY is never checked against the
		// handler's real type.
		return (PoseHandler<ENTITY>) this.creatureBuilder
			.getCreature()
			.getPoseHandler();
	}

	public static class_5132.class_5133 create()
	{
		// Starts from class_1308's attribute builder and sets three attributes to 0.23, 1.0 and
		// 50.0.
		return class_1308.method_26828()
			.method_26868(class_5134.field_23719, 0.23F)
			.method_26868(class_5134.field_23718, 1.0D)
			.method_26868(class_5134.field_23721, 50.0D);
	}

	public boolean getMale()
	{
		return this.field_6011
			.method_12789(MALE);
	}

	public void setMale(boolean male)
	{
		this.field_6011
			.method_12778(MALE, male);
	}

	public void setRunning(boolean running)
	{
		this.field_6011
			.method_12778(RUNNING, running);
	}

	public boolean getRunning()
	{
		return this.field_6011
			.method_12789(RUNNING);
	}

	/**
	 * Later calls to getCreature, getAgePercentage and setAnimation use the new builder, but
	 * neither goals nor creatureAge are rebuilt.
	 */
	public void setCreatureBuilder(OTBLCreatureBuilder creatureBuilder)
	{
		this.creatureBuilder = creatureBuilder;
	}

	public OTBLCreatureBuilder getCreatureBuilder()
	{
		return this.creatureBuilder;
	}

	public OTBLCreatureObj getCreature()
	{
		return this.creatureBuilder
			.getCreature();
	}

	@Override
	public int getAnimationTick()
	{
		return this.animationTick;
	}

	@Override
	public void setAnimationTick(int tick)
	{
		this.animationTick = tick;
	}

	public int getAnimationLength()
	{
		return this.animationLength;
	}

	@Override
	public Animation getAnimation()
	{
		return this.animation;
	}

	@Override
	public void setAnimation(Animation newAnimation)

	{

		// Sleeping is checked before carcass, so a sleeping carcass still ends up with DYING.
		if (this.getSleeping())
		{
			newAnimation = EntityAnimation.SLEEPING.get();
		}

		if (this.isCarcass())
		{
			newAnimation = EntityAnimation.DYING.get();
		}

		Animation oldAnimation = this.animation;
		this.animation = newAnimation;
		// This is a reference comparison. Setting the same animation again keeps the tick running
		// and sends no message.
		if (oldAnimation != newAnimation)
		{
			this.animationTick = 0;
			// The length is truncated to int and fixed for the current growth stage. A later stage
			// change does not alter it until the animation changes again.
			this.animationLength = (int) this.getCreature()
				.getPoseHandler()
				.getAnimationLength(newAnimation, this.getGrowthStage());
			AnimationHandler.INSTANCE.sendAnimationMessage(this, this.animation);
		}
	}

	@Override
	public Animation[] getAnimations()
	{
		return EntityAnimation.getAnimations();
	}
}
