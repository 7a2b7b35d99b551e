/*
 * Extends class_630 with a saved default pose and a link to the parent part. updateDefaultPose
 * copies the six inherited rotation and position fields into the default fields, and
 * resetToDefaultPose copies them back. Until updateDefaultPose has run, a reset sets all six
 * fields to 0. method_2845 adds the child through the superclass and, when the child is an
 * AdvancedModelPart, points that child's parent at this part.
 */
package collin.galaxyapi.client.model.util;

import net.minecraft.class_3879;
import net.minecraft.class_630;

public class AdvancedModelPart extends class_630{

	public float defaultRotationX;
	public float defaultRotationY;
	public float defaultRotationZ;
	
	public float defaultPositionX;
	public float defaultPositionY;
	public float defaultPositionZ;

	/**
	 * Stays null for a root part and for any part that was never added through method_2845.
	 */
	private AdvancedModelPart parent;
	
	public AdvancedModelPart(class_3879 model) {
		super(model);
	}
	
	public void updateDefaultPose() {
		defaultRotationX = field_3654;
		defaultRotationY = field_3675;
		defaultRotationZ = field_3674;
		defaultPositionX = field_3657;
		defaultPositionY = field_3656;
		defaultPositionZ = field_3655;
	}
	
	public void resetToDefaultPose() {
		field_3654 = defaultRotationX;
		field_3675 = defaultRotationY;
		field_3674 = defaultRotationZ;
		field_3657 = defaultPositionX;
		field_3656 = defaultPositionY;
		field_3655 = defaultPositionZ;
	}
	
	@Override
	public void method_2845(class_630 child) {
		super.method_2845(child);
		if(child instanceof AdvancedModelPart) {
			AdvancedModelPart advancedChild = (AdvancedModelPart) child;
			advancedChild.setParent(this);
		}
	}
	
	public void setParent(AdvancedModelPart parent) {
		this.parent = parent;
	}

	public AdvancedModelPart getParent() {
		return this.parent;
	}
	
}
