/*
 * Builds a part tree from a Tabula container and keeps two views of it: the root parts, which
 * render passes on, and a name index over every part, children included. The constructor walks the
 * cubes depth first, so each child is built and attached before its parent captures its default
 * pose. Posing through method_2819 resets every indexed part, which gives any animator the file's
 * pose to start from.
 */
package collin.galaxyapi.client.model.tabula;

import collin.galaxyapi.client.model.tabula.container.TabulaCubeContainer;
import collin.galaxyapi.client.model.tabula.container.TabulaModelContainer;
import collin.galaxyapi.client.model.util.AdvancedModelPart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;

/**
 * An entity model built from a Tabula container: one AdvancedModelPart per cube, each starting from
 * the pose in the file.
 */
public class TabulaModel<T extends class_1297> extends class_583<T> {
	private final List<AdvancedModelPart> rootParts = new ArrayList<>();
	/**
	 * Insertion order is post-order, because createPart recurses before put: a child is put before
	 * its parent. A second cube with the same name replaces the first here, though both stay
	 * attached in the tree.
	 */
	private final Map<String, AdvancedModelPart> parts = new LinkedHashMap<>();

	public TabulaModel(TabulaModelContainer container) {
		// A container that sets no size keeps its defaults of 64 by 32.
		this.field_17138 = container.textureWidth;
		this.field_17139 = container.textureHeight;
		for (TabulaCubeContainer cube : container.cubes) {
			rootParts.add(createPart(cube));
		}
	}

	private AdvancedModelPart createPart(TabulaCubeContainer cube) {
		AdvancedModelPart part = new AdvancedModelPart(this);
		part.method_2850(cube.txOffset[0], cube.txOffset[1]);
		part.field_3666 = cube.txMirror;
		part.method_2856((float) cube.offset[0], (float) cube.offset[1], (float) cube.offset[2], cube.dimensions[0], cube.dimensions[1], cube.dimensions[2], (float) cube.mcScale);
		part.method_2851((float) cube.position[0], (float) cube.position[1], (float) cube.position[2]);
		// Tabula stores degrees while the part holds radians; for example, 10 becomes about
		// 0.1745.
		part.field_3654 = (float) Math.toRadians(cube.rotation[0]);
		part.field_3675 = (float) Math.toRadians(cube.rotation[1]);
		part.field_3674 = (float) Math.toRadians(cube.rotation[2]);
		// Children are built recursively and attached with method_2845 before updateDefaultPose
		// runs; each child has already captured its own default in its own call.
		for (TabulaCubeContainer child : cube.children) {
			part.method_2845(createPart(child));
		}
		part.updateDefaultPose();
		parts.put(cube.name, part);
		return part;
	}

	public AdvancedModelPart getCube(String name) {
		return parts.get(name);
	}

	/**
	 * Every part by its cube's name, children included.
	 */
	public Map<String, AdvancedModelPart> getCubes() {
		return parts;
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		// Only roots are passed on; child parts are reached through the parents they were attached
		// to in createPart.
		for (AdvancedModelPart part : rootParts) {
			part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		}
	}

	/**
	 * Starts each part from its default pose.
	 */
	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		// Goes over the name index rather than the roots, so every part, children included, gets
		// its default back.
		for (AdvancedModelPart part : parts.values()) {
			part.resetToDefaultPose();
		}
	}
}
