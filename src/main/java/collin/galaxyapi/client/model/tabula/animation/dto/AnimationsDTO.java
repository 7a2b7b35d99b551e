/*
 * Holds the animation file's version and its pose lists, keyed by name.
 */
package collin.galaxyapi.client.model.tabula.animation.dto;

import java.util.Map;

public class AnimationsDTO {
	public int version;
	public Map<String, PoseDTO[]> poses;
}
