/*
 * One named pose paired with a time; index is transient, so serialization skips it.
 */
package collin.galaxyapi.client.model.tabula.animation.dto;

public class PoseDTO {

	public String pose;
	public float time;
	
	public transient int index;
	
}
