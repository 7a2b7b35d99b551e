/*
 * Only writes one line to the galaxyapi logger; the logger is public and static, so any class can
 * log through it.
 */
package collin.galaxyapi;

import java.util.logging.Logger;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's entry point, named in fabric.mod.json; other mods call the API's registries from their
 * own onInitialize.
 */
public class GalaxyAPI implements ModInitializer {
	public static final Logger logger = Logger.getLogger("galaxyapi");

	@Override
	public void onInitialize() {
		logger.info("GalaxyAPI initialized");
	}
}
