/*
 * Holds one creature kind's settings (identifier, dimensions, colours, maximum age, food type,
 * sleep time, spawn data), which the chained setters fill in, together with the assets derived
 * from its identifier. init builds the per-stage models, the male, female, eyelid and overlay
 * texture locations and the pose handler. Until init runs, getModelContainer, the texture getters
 * and getPoseHandler return null. Stage support is decided by doesSupportGrowthStage, which here
 * accepts only ADULT, and unsupported stages reuse the adult model and adult texture names.
 * initGoals has an empty body here, and items and blocks are kept only as name lists.
 */
package collin.galaxyapi.common.basic.entity.creature.tabula.old.obj;

import collin.galaxyapi.client.model.tabula.animation.PoseHandler;
import collin.galaxyapi.client.model.tabula.container.TabulaModelContainer;
import collin.galaxyapi.common.basic.entity.creature.util.SleepTime;
import collin.galaxyapi.common.basic.entity.creature.util.food.FoodType;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStageGenderContainer;
import collin.galaxyapi.common.model.tabula.old.OTabulaModelHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1314;
import net.minecraft.class_1355;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class OTBLCreatureObj
{
	/**
	 * Each stage maps to a list of overlayCount texture locations built by init.
	 */
	private final Map<GrowthStage, List<class_2960>> overlays = new HashMap<>();
	private final Map<GrowthStage, class_2960> maleTextures = new HashMap<>();
	private final Map<GrowthStage, class_2960> femaleTextures = new HashMap<>();
	private final Map<GrowthStageGenderContainer, class_2960> eyelidTextures = new HashMap<>();
	private final List<String> items = new ArrayList<>();
	private final List<String> blocks = new ArrayList<>();
	private PoseHandler<?> poseHandler;
	private TabulaModelContainer modelAdult;
	private TabulaModelContainer modelInfant;
	private TabulaModelContainer modelJuvenile;
	private TabulaModelContainer modelAdolescent;
	private class_1299 entityType;
	/**
	 * init numbers the overlay textures 1 through this count, so a count of 0 gives every stage an
	 * empty list.
	 */
	private int overlayCount;
	private final class_2960 identifier;
	private class_4048 dimensions = new class_4048(1, 1, true);
	private int range = 64;
	private int color1 = 0;
	private int color2 = 0;
	/**
	 * The entity starts at this age and divides by it to get its growth percentage.
	 */
	private int maxAge = 25;
	private FoodType type = FoodType.MEAT;
	private SleepTime sleepTime = SleepTime.NOCTURNAL;
	private float shadowSize = 0;
	private boolean marine = false;
	/**
	 * Created with method_7892(class_1761.field_7932) and not tied to itemGroup, which
	 * setItemGroup changes separately.
	 */
	private class_1792.class_1793 spawnEggSettings = new class_1792.class_1793().method_7892(class_1761.field_7932);
	private class_1761 itemGroup;
	private class_1311 spawnGroup;

	public OTBLCreatureObj(class_2960 identifier)
	{
		this.identifier = identifier;
	}

	public void initGoals(class_1355 selector, OTBLCreatureEntity entity)
	{

	}

	public class_2960 getIdentifier()
	{
		return this.identifier;
	}

	public class_1761 getItemGroup()
	{
		return this.itemGroup;
	}

	public class_1792.class_1793 getSpawnEggSettings()
	{
		return this.spawnEggSettings;
	}

	public int getRange()
	{
		return this.range;
	}

	public class_4048 getDimensions()
	{
		return this.dimensions;
	}

	public int getColor1()
	{
		return this.color1;
	}

	public int getColor2()
	{
		return this.color2;
	}

	public int getMaxAge()
	{
		return this.maxAge;
	}

	public FoodType getType()
	{
		return this.type;
	}

	public SleepTime getSleepTime()
	{
		return this.sleepTime;
	}

	public float getShadowSize()
	{
		return this.shadowSize;
	}

	public boolean isMarine()
	{
		return this.marine;
	}

	public OTBLCreatureObj setDimensions(class_4048 dimensions)
	{
		this.dimensions = dimensions;
		return this;
	}

	public OTBLCreatureObj setSleepTime(SleepTime sleepTime)
	{
		this.sleepTime = sleepTime;
		return this;
	}

	public OTBLCreatureObj setMarine(boolean marine)
	{
		this.marine = marine;
		return this;
	}

	public OTBLCreatureObj setShadowSize(float shadowSize)
	{
		this.shadowSize = shadowSize;
		return this;
	}

	public OTBLCreatureObj setMaxAge(int maxAge)
	{
		this.maxAge = maxAge;
		return this;
	}

	public OTBLCreatureObj setType(FoodType type)
	{
		this.type = type;
		return this;
	}

	public OTBLCreatureObj setRange(int range)
	{
		this.range = range;
		return this;
	}

	public OTBLCreatureObj setColors(int color1, int color2)
	{
		this.color1 = color1;
		this.color2 = color2;
		return this;
	}

	public OTBLCreatureObj setItemGroup(class_1761 itemGroup)
	{
		this.itemGroup = itemGroup;
		return this;
	}

	public OTBLCreatureObj setSpawnGroup(class_1311 group)
	{
		this.spawnGroup = group;
		return this;
	}

	public class_1311 getSpawnGroup()
	{
		return this.spawnGroup;
	}

	public void init(class_1299 type)
	{
		// Lower-cases the identifier's method_12832 string and turns spaces into underscores, so
		// "Raptor One" becomes "raptor_one".
		String formattedName = this.identifier
			.method_12832()
			.toLowerCase(Locale.ENGLISH)
			.replaceAll(" ", "_");

		for (GrowthStage stage : GrowthStage.VALUES)
		{
			if (this.doesSupportGrowthStage(stage))
			{
				this
					.setModelContainer(stage, this.parseModel(stage
						.name()
						.toLowerCase(Locale.ENGLISH)));
			} else
			{
				// This copies modelAdult as it stands at this point in the loop. Unsupported
				// stages get the parsed adult model only if ADULT comes earlier in
				// GrowthStage.VALUES; otherwise they get the earlier value, which is null on a
				// first call.
				this
					.setModelContainer(stage, this.modelAdult);
			}
		}

		String baseTextures = "textures/entities/" + formattedName + "/";
		for (GrowthStage growthStage : GrowthStage.values())
		{
			String growthStageName = growthStage
				.name()
				.toLowerCase(Locale.ENGLISH);
			if (!this.doesSupportGrowthStage(growthStage))
			{
				// Unsupported stages point at the adult files. For name "rex", INFANT becomes
				// textures/entities/rex/rex_male_adult.png in the identifier's method_12836
				// namespace.
				growthStageName = GrowthStage.ADULT
					.name()
					.toLowerCase(Locale.ENGLISH);
			}

			this.maleTextures
				.put(growthStage, new class_2960(this.identifier.method_12836(), baseTextures + formattedName + "_male_" + growthStageName + ".png"));
			this.femaleTextures
				.put(growthStage, new class_2960(this.identifier.method_12836(), baseTextures + formattedName + "_female_" + growthStageName + ".png"));
			this.eyelidTextures
				.put(new GrowthStageGenderContainer(growthStage, true), new class_2960(this.identifier.method_12836(), baseTextures + formattedName + "_male_" + growthStageName + "_eyelid.png"));
			this.eyelidTextures
				.put(new GrowthStageGenderContainer(growthStage, false), new class_2960(this.identifier.method_12836(), baseTextures + formattedName + "_female_" + growthStageName + "_eyelid.png"));
			List<class_2960> overlaysForGrowthStage = new ArrayList<>();

			// With an overlay count of 2 and stage ADULT, this adds rex_overlay_adult_1.png and
			// rex_overlay_adult_2.png.
			for (int i = 1; i <= this.getOverlayCount(); i++)
			{
				overlaysForGrowthStage
					.add(new class_2960(this.identifier.method_12836(), baseTextures + formattedName + "_overlay_" + growthStageName + "_" + i + ".png"));
			}
			this.overlays
				.put(growthStage, overlaysForGrowthStage);
		}

		// The pose handler is built only after the models and texture maps have been filled, and
		// it is passed this object.
		this.poseHandler = new PoseHandler<>(this);
		this.entityType = type;
	}

	/**
	 * Each call appends "meat" and "meatblock" again, so repeated calls leave duplicates.
	 */
	public void initItems()
	{
		this
			.addItems("meat");
		this
			.addBlocks("meatblock");
	}

	public PoseHandler<?> getPoseHandler()
	{
		return this.poseHandler;
	}

	protected TabulaModelContainer parseModel(String growthStage)
	{
		String formattedName = this
			.getIdentifier()
			.method_12832()
			.toLowerCase(Locale.ENGLISH)
			.replaceAll(" ", "_");
		// For namespace "ns", name "rex" and stage "adult", this gives
		// /assets/ns/models/entities/rex/adult/rex_adult_idle.
		String modelPath = "/assets/" + this.identifier.method_12836() + "/models/" + "entities/" + formattedName + "/" + growthStage + "/" + formattedName + "_" + growthStage + "_idle";
		TabulaModelContainer modelContainer;
		try
		{
			modelContainer = OTabulaModelHandler.loadTabulaModel(modelPath);
		}catch (Exception e)
		{
			// Any load exception is printed and null is returned, so a missing model leaves that
			// stage's container null and does not stop init.
			modelContainer = null;
			e.printStackTrace();
		}

		return modelContainer;
	}

	public int getOverlayCount()
	{
		return this.overlayCount;
	}

	/**
	 * init, getSupportedStages and the entity's canUseGrowthStage all decide stage support through
	 * this method.
	 */
	public boolean doesSupportGrowthStage(GrowthStage stage)
	{
		return stage == GrowthStage.ADULT;
	}

	public List<GrowthStage> getSupportedStages()
	{
		// Stages are listed in VALUES order, and with the rule above the list holds only ADULT.
		List<GrowthStage> supportedStages = new ArrayList<>(GrowthStage.VALUES.length);
		for (GrowthStage stage : GrowthStage.VALUES)
		{
			if (this.doesSupportGrowthStage(stage))
			{
				supportedStages
					.add(stage);
			}
		}
		return supportedStages;
	}

	public class_2960 getMaleTexture(GrowthStage stage)
	{
		return this.maleTextures.get(stage);
	}

	public class_2960 getFemaleTexture(GrowthStage stage)
	{
		return this.femaleTextures.get(stage);
	}

	private void setModelContainer(GrowthStage stage, TabulaModelContainer model)
	{
		switch (stage)
		{
			case INFANT:
				this.modelInfant = model;
				break;
			case JUVENILE:
				this.modelJuvenile = model;
				break;
			case ADOLESCENT:
				this.modelAdolescent = model;
				break;
			// ADULT and any stage not listed above both land here.
			default:
				this.modelAdult = model;
		}
	}

	public TabulaModelContainer getModelContainer(GrowthStage stage)
	{
		switch (stage)
		{
			case INFANT:
				return this.modelInfant;
			case JUVENILE:
				return this.modelJuvenile;
			case ADOLESCENT:
				return this.modelAdolescent;
			default:
				return this.modelAdult;
		}
	}

	public OTBLCreatureObj addItems(String... names)
	{
		// Duplicates are kept. getItems returns this same list object, so callers see and can
		// change it.
		this
			.items
			.addAll(Arrays.asList(names));
		return this;
	}

	public OTBLCreatureObj addBlocks(String... names)
	{
		this
			.blocks
			.addAll(Arrays.asList(names));
		return this;
	}

	public class_1299<? extends class_1314> getEntityType()
	{
		return this.entityType;
	}

	public Map<GrowthStageGenderContainer, class_2960> getEyelidTextures()
	{
		return this.eyelidTextures;
	}

	public List<String> getBlocks()
	{
		return this.blocks;
	}

	public List<String> getItems()
	{
		return this.items;
	}
}
