package collin.galaxyapi.common.basic.block.compartments;

import collin.galaxyapi.GalaxyAPI;
import collin.galaxyapi.common.basic.block.obj.GBlock;
import collin.galaxyapi.common.compartments.StorageCompartment;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

/**
 * Holds up to four optional variant sets; each enabled set gets a base block plus slab, stair and
 * wall.
 */
public class StoneStorageCompartment<obj> extends StorageCompartment<obj> {

	private final class_1761 group;
	private final class_2960 baseID;
	/** These are the block variants */
	private StorageCompartment<obj> stone;
	private StorageCompartment<obj> bricks;
	private StorageCompartment<obj> cobble;
	private StorageCompartment<obj> cracked;

	/**
	 * Each flag creates its own compartment; disabled variants stay null for the life of the
	 * object.
	 */
	public StoneStorageCompartment(class_1761 group, class_2960 baseBlockName, boolean stone, boolean bricks, boolean cobble, boolean cracked) {
		this.group = group;
		this.baseID = baseBlockName;
		if(stone)
			this.stone = new StorageCompartment<obj>();
		if(bricks)
			this.bricks = new StorageCompartment<obj>();
		if(cobble)
			this.cobble = new StorageCompartment<obj>();
		if(cracked)
			this.cracked = new StorageCompartment<obj>();
		// Runs after all four fields are set, so populate skips exactly the disabled variants.
		initializeBlocks();
	}
	
	private void initializeBlocks() {
		if(stone != null)
			populate(stone, "stone", false);
		if(bricks != null)
			populate(bricks, "brick", true);
		if(cobble != null)
			populate(cobble, "cobble", true);
		if(cracked != null)
			populate(cracked, "cracked", false);
	}
	
	/** Get the stone StorageCompartment
	 * @return List of added Stone type to this stone set.*/
	public StorageCompartment<obj> getStone() {
		// Logs a warning but still returns null, so callers must check the result.
		if(stone == null)
			GalaxyAPI.logger.warning("Using an null StorageCompartment of " + baseID.method_12832());
		return stone;
	}
	
	/** Get the Bricks StorageCompartment
	 * @return List of added Brick type to this stone set.*/
	public StorageCompartment<obj> getBricks() {
		if(bricks == null)
			GalaxyAPI.logger.warning("Using an null StorageCompartment of " + baseID.method_12832());
		return bricks;
	}
	
	/** Get the Cobble StorageCompartment
	 * @return List of added Cobble type to this stone set.*/
	public StorageCompartment<obj> getCobble() {
		if(cobble == null)
			GalaxyAPI.logger.warning("Using an null StorageCompartment of " + baseID.method_12832());
		return cobble;
	}
	
	/** Get the Cracked/Mossy StorageCompartment
	 * @return List of added Cracked/Mossy type to this stone set.*/
	public StorageCompartment<obj> getCracked() {
		if(cracked == null)
			GalaxyAPI.logger.warning("Using an null StorageCompartment of " + baseID.method_12832());
		return cracked;
	}
	
	/** This will generate an entire set of blocks off the basename:
	 * the base block followed by its slab, stair and wall.
	 * @param override will change the stone based name*/
	private void populate(StorageCompartment<obj> compartment, String populationKey, boolean override) {
		// Start with the blocks name.
		// Add in id to list.
		if(!override) {
			// Non-override keys end in "stone". Example with base mod:granite: "stone" gives
			// mod:granite_stone, and "cracked" gives mod:granite_cracked_stone.
			if(populationKey.equals("stone"))
				populationKey = "";
			else
				populationKey = populationKey + "_";
			compartment.addObj(createID(populationKey + "stone").toString(), (obj) new GBlock(new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)), new class_1792.class_1793().method_7892(group), createID(populationKey + "stone")));
		} else {
			// Override keys are used as they are. Example: "cobble" gives mod:granite_cobble.
			compartment.addObj(createID(populationKey).toString(), (obj) new GBlock(new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)), new class_1792.class_1793().method_7892(group), createID(populationKey)));
			populationKey = populationKey + "_";
		}
		
		// For the stone key the suffixes give mod:granite_slab, mod:granite_stair and
		// mod:granite_wall; for "cobble", mod:granite_cobble_slab and so on.
		compartment.addObj(createID(populationKey + "slab").toString(), (obj) new GBlock(new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)), new class_1792.class_1793().method_7892(group), createID(populationKey + "slab")));
		compartment.addObj(createID(populationKey + "stair").toString(), (obj) new GBlock(new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)), new class_1792.class_1793().method_7892(group), createID(populationKey + "stair")));
		compartment.addObj(createID(populationKey + "wall").toString(), (obj) new GBlock(new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)), new class_1792.class_1793().method_7892(group), createID(populationKey + "wall")));
	}
	
	/** A Helper method for other classes to get the Stone set blocks. Given a name
	 * @param name String of the block name
	 * @param override If the pre stone group will be used*/
	public GBlock getBlockFromString(String name, boolean override) {
		// Variants that were not enabled are skipped
		GBlock cobbleBlock = cobble == null ? null : (GBlock) cobble.getInitializedList().get(baseID.method_12836() + ":" + baseID.method_12832() + "_" + name);
		GBlock stoneBlock = stone == null ? null : (GBlock) stone.getInitializedList().get(baseID.method_12836() + ":" + baseID.method_12832() + "_" + name);
		GBlock crackedBlock = cracked == null ? null : (GBlock) cracked.getInitializedList().get(baseID.method_12836() + ":" + baseID.method_12832() + "_" + name);
		GBlock brickBlock = bricks == null ? null : (GBlock) bricks.getInitializedList().get(baseID.method_12836() + ":" + baseID.method_12832() + "_" + name);
		// With override all four lookups are redone as namespace:name, replacing the results
		// above.
		if(override) {
			cobbleBlock = cobble == null ? null : (GBlock) cobble.getInitializedList().get(baseID.method_12836() + ":" + name);
			stoneBlock = stone == null ? null : (GBlock) stone.getInitializedList().get(baseID.method_12836() + ":" + name);
			crackedBlock = cracked == null ? null : (GBlock) cracked.getInitializedList().get(baseID.method_12836() + ":" + name);
			brickBlock = bricks == null ? null : (GBlock) bricks.getInitializedList().get(baseID.method_12836() + ":" + name);
		}
		// When several variants match, the order is cobble, stone, cracked, then brick; null if
		// none match.
		if(cobbleBlock != null)
			return cobbleBlock;
		if(stoneBlock != null)
			return stoneBlock;
		if(crackedBlock != null)
			return crackedBlock;
		return brickBlock;
	}
	
	/**
	 * Example: base mod:granite and "wall" give mod:granite_wall.
	 */
	private class_2960 createID(String blockName) {
		return new class_2960(baseID.method_12836(), baseID.method_12832() + "_" + blockName);
	}
}
