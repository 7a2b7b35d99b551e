package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_897;
import net.minecraft.class_898;

/** Stand-in for Fabric API's EntityRendererRegistry: keeps each type's renderer factory and hands the renderers to the dispatcher. */
public class EntityRendererRegistry {
	public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();
	private final Map<class_1299<?>, Factory> factories = new HashMap<>();

	public void register(class_1299<?> entityType, Factory factory) {
		factories.put(entityType, factory);
	}

	public void initialize(class_898 manager, Map<class_1299<?>, class_897<?>> renderers) {
		factories.forEach((type, factory) -> renderers.put(type, factory.create(manager, new Context())));
	}

	@FunctionalInterface
	public interface Factory {
		class_897<? extends class_1297> create(class_898 manager, Context context);
	}

	/** Stand-in for the context a factory is given. */
	public static final class Context {
		/**
		 * Context here carries nothing, unlike Fabric API's, which gives factories the item
		 * renderer and resource manager.
		 */
		private Context() {
		}
	}
}
