/*
 * Filled by OTabulaModelHandler through Gson; the 64 by 32 initial values remain when model.json
 * gives no texture size.
 */
package collin.galaxyapi.client.model.tabula.container;

import java.util.ArrayList;
import java.util.List;

/**
 * What a Tabula file's model.json holds that a model needs: the texture size and the root cubes.
 */
public class TabulaModelContainer {
	public int textureWidth = 64;
	public int textureHeight = 32;
	public List<TabulaCubeContainer> cubes = new ArrayList<>();
}
