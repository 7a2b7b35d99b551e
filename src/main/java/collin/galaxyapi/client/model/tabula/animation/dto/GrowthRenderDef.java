/*
 * Holds a texture directory and a render size, which defaults to 1.0.
 */
package collin.galaxyapi.client.model.tabula.animation.dto;

public class GrowthRenderDef {

	public String directory;
	public float size = 1.0F;
	
}
