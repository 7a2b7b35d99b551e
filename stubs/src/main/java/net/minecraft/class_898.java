package net.minecraft;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.16.5's EntityRenderDispatcher: made, it asks Fabric's registry for the mods' renderers, as Fabric does. */
public class class_898 {
	private final Map<class_1299<?>, class_897<?>> field_4696 = new HashMap<>();

	public class_898() {
		// Only mods' renderers here; the game adds vanilla ones too.
		EntityRendererRegistry.INSTANCE.initialize(this, field_4696);
	}

	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_897<? super T> method_3953(T entity) {
		return (class_897<? super T>) field_4696.get(entity.method_5864());
	}
}
