package net.fabricmc.loader;

import net.fabricmc.api.EnvType;

/** Stand-in for Fabric Loader's old FabricLoader: the side is CLIENT unless the property fabric.side is "server". */
public class FabricLoader {
	public static final FabricLoader INSTANCE = new FabricLoader();

	public EnvType getEnvironmentType() {
		// The real loader gets the side from its launch.
		return "server".equals(System.getProperty("fabric.side")) ? EnvType.SERVER : EnvType.CLIENT;
	}
}
