package net.minecraft;

/** Stand-in for Minecraft 1.16.5's RenderLayer: keeps its name and texture, readable in name and texture. */
public class class_1921 {
	public final String name;
	public final class_2960 texture;

	private class_1921(String name, class_2960 texture) {
		this.name = name;
		this.texture = texture;
	}

	public static class_1921 method_23576(class_2960 texture) { return new class_1921("entity_cutout", texture); }

	public static class_1921 method_23578(class_2960 texture) { return new class_1921("entity_cutout_no_cull", texture); }

	public static class_1921 method_23028(class_2960 texture) { return new class_1921("text", texture); }
}
