/*
 * Loads everything the animator needs for each growth stage the creature supports. animations.json
 * maps animation names to ordered pose lists, and every distinct pose name is read from its own
 * Tabula file and stored by index. All loading happens in the constructor; a stage without an
 * animations file is skipped, so later lookups give null or a length of 0. getPoses maps an
 * Animation back to its EntityAnimation constant by reference. getPoseModel resolves the index
 * that construction wrote into each PoseDTO.
 */
package collin.galaxyapi.client.model.tabula.animation;

import collin.galaxyapi.client.model.tabula.animation.dto.AnimationsDTO;
import collin.galaxyapi.client.model.tabula.animation.dto.PoseDTO;
import collin.galaxyapi.client.model.tabula.container.TabulaCubeContainer;
import collin.galaxyapi.common.basic.entity.creature.tabula.old.obj.OTBLCreatureObj;
import collin.galaxyapi.common.basic.entity.creature.util.growthstage.GrowthStage;
import collin.galaxyapi.common.model.tabula.old.OTabulaModelHandler;
import collin.galaxyapi.common.model.tabula.old.animation.Animatable;
import collin.galaxyapi.common.model.tabula.old.animation.Animation;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_1309;

/**
 * A creature's poses: for each supported growth stage, the animations of its animations.json and the
 * pose models they name, loaded from /assets/<ns>/models/entities/<name>/<stage>/.
 */
public class PoseHandler<T extends class_1309 & Animatable> {
	private static final Gson GSON = new Gson();
	private final Map<GrowthStage, Map<String, PoseDTO[]>> animations = new EnumMap<>(GrowthStage.class);
	private final Map<GrowthStage, List<Map<String, TabulaCubeContainer>>> poseModels = new EnumMap<>(GrowthStage.class);

	public PoseHandler(OTBLCreatureObj creature) {
		// For examplemod:critter at the adult stage the directory is
		// /assets/examplemod/models/entities/critter/adult/. It is built from method_12836,
		// method_12832 lower-cased with spaces turned into underscores, and the stage name
		// lower-cased.
		String name = creature.getIdentifier().method_12832().toLowerCase(Locale.ENGLISH).replaceAll(" ", "_");
		for (GrowthStage stage : creature.getSupportedStages()) {
			String stageName = stage.name().toLowerCase(Locale.ENGLISH);
			String directory = "/assets/" + creature.getIdentifier().method_12836() + "/models/entities/" + name + "/" + stageName + "/";
			InputStream stream = PoseHandler.class.getResourceAsStream(directory + "animations.json");
			// A stage with no animations.json gets no entry in either map.
			if (stream == null) continue;
			AnimationsDTO dto = GSON.fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), AnimationsDTO.class);
			// A pose named by several animations is loaded once and shares its index.
			Map<String, Integer> indices = new HashMap<>();
			List<Map<String, TabulaCubeContainer>> models = new ArrayList<>();
			for (PoseDTO[] poses : dto.poses.values()) {
				for (PoseDTO pose : poses) {
					// computeIfAbsent reads a pose file only for a name not yet seen at this
					// stage, appends it and returns its list position. For example, poses lying,
					// asleep, lying get indices 0, 1, 0 and cause two files to be read, such as
					// critter_adult_lying. Indices follow the order the map's values iterate in.
					pose.index = indices.computeIfAbsent(pose.pose, poseName -> {
						models.add(loadPose(directory + name + "_" + stageName + "_" + poseName));
						return models.size() - 1;
					});
				}
			}
			// The DTO's own map is stored, so the indices written above travel with the arrays
			// getPoses returns.
			animations.put(stage, dto.poses);
			poseModels.put(stage, models);
		}
	}

	/**
	 * Each cube of the pose model by name, children included; none where the file cannot be read.
	 */
	private static Map<String, TabulaCubeContainer> loadPose(String path) {
		// A failed read is printed and yields an empty map, so apply skips every part for that
		// pose and the parts keep their current values.
		Map<String, TabulaCubeContainer> cubes = new HashMap<>();
		try {
			addCubes(cubes, OTabulaModelHandler.loadTabulaModel(path).cubes);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cubes;
	}

	private static void addCubes(Map<String, TabulaCubeContainer> cubes, List<TabulaCubeContainer> list) {
		for (TabulaCubeContainer cube : list) {
			// Flattened by name across the whole hierarchy, matching TabulaModel's index. A later
			// cube with the same name replaces an earlier one.
			cubes.put(cube.name, cube);
			addCubes(cubes, cube.children);
		}
	}

	/**
	 * The poses of an animation at a growth stage, in order; null where the stage has none for it.
	 */
	public PoseDTO[] getPoses(Animation animation, GrowthStage stage) {
		Map<String, PoseDTO[]> stageAnimations = animations.get(stage);
		if (stageAnimations == null) return null;
		// Lookup is by reference against each constant's instance. An Animation held by no
		// constant gives null, as does a stage without an animations file or an animation missing
		// from it.
		for (EntityAnimation entityAnimation : EntityAnimation.values()) {
			if (entityAnimation.get() == animation) return stageAnimations.get(entityAnimation.name());
		}
		return null;
	}

	/**
	 * The cubes of the pose model at a PoseDTO's index.
	 */
	public Map<String, TabulaCubeContainer> getPoseModel(GrowthStage stage, int index) {
		// Precondition: the stage was loaded and the index comes from one of that stage's
		// PoseDTOs; a stage absent from poseModels makes get on null throw.
		return poseModels.get(stage).get(index);
	}

	/**
	 * The sum of the animation's pose times at the growth stage, 0 where it has none.
	 */
	public float getAnimationLength(Animation animation, GrowthStage stage) {
		PoseDTO[] poses = this.getPoses(animation, stage);
		float length = 0;
		if (poses != null) {
			// For example, the adult sleeping poses of 20 and 20 ticks give 40.
			for (PoseDTO pose : poses) length += pose.time;
		}
		return length;
	}
}
