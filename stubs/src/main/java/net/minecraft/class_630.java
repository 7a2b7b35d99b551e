package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.16.5's ModelPart: keeps its boxes, pivot, angles and children and draws them. */
public class class_630 {
	public float field_3659;
	public float field_3658;
	public int field_3672;
	public int field_3670;
	public float field_3657;
	public float field_3656;
	public float field_3655;
	public float field_3654;
	public float field_3675;
	public float field_3674;
	public boolean field_3666;
	public boolean field_3665 = true;
	/** Each box as its corner and size: x, y, z, sizeX, sizeY, sizeZ. */
	public final List<float[]> field_3663 = new ArrayList<>();
	public final List<class_630> field_3661 = new ArrayList<>();

	public class_630(class_3879 model) {
		this.field_3659 = model.field_17138;
		this.field_3658 = model.field_17139;
	}

	public class_630 method_2850(int textureOffsetU, int textureOffsetV) {
		this.field_3672 = textureOffsetU;
		this.field_3670 = textureOffsetV;
		return this;
	}

	public void method_2856(float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extra) {
		field_3663.add(new float[] {x - extra, y - extra, z - extra, sizeX + 2 * extra, sizeY + 2 * extra, sizeZ + 2 * extra});
	}

	public void method_2851(float pivotX, float pivotY, float pivotZ) {
		this.field_3657 = pivotX;
		this.field_3656 = pivotY;
		this.field_3655 = pivotZ;
	}

	public void method_2845(class_630 child) {
		field_3661.add(child);
	}

	/** Draws each box's near corner, moved by the pivot, then the children from this pivot. */
	public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!field_3665) return;
		for (float[] box : field_3663) {
			// One vertex per box, ignoring matrices and angles; the game emits four per face,
			// transformed.
			vertices.method_23919((field_3657 + box[0]) / 16F, (field_3656 + box[1]) / 16F, (field_3655 + box[2]) / 16F,
					red, green, blue, alpha, field_3672 / field_3659, field_3670 / field_3658, overlay, light, 0F, 1F, 0F);
		}
		// Children get no offset from this part here; the game draws them inside its transform.
		for (class_630 child : field_3661) {
			child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		}
	}
}
