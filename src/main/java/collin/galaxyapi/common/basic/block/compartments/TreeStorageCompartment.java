/*
 * Builds a wood set of nine GBlocks under ids derived from one base id: planks, log, stripped log,
 * slab, stair, fence, fence gate, pressure plate and button. Each block is stored in an inner
 * StorageCompartment, keyed by the string form of its full id. The constructor runs
 * initializeBlocks straight away, so the whole set exists as soon as the object does.
 * getBlockFromString looks blocks up again by their suffix alone.
 */
package collin.galaxyapi.common.basic.block.compartments;

import collin.galaxyapi.common.basic.block.obj.GBlock;
import collin.galaxyapi.common.compartments.StorageCompartment;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2571;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class TreeStorageCompartment<obj> extends StorageCompartment<obj> {

	private final class_1761 group;
	private final class_2960 baseID;
	/** These are the block variants */
	private final StorageCompartment<obj> blocks;

	public TreeStorageCompartment(class_1761 group, class_2960 baseBlockName) {
		this.group = group;
		this.baseID = baseBlockName;
		blocks = new StorageCompartment<obj>();
		initializeBlocks();
	}
	
	private void initializeBlocks() {
		//Populate the basics
		GBlock planks = new GBlock(new class_2248(class_4970.class_2251.method_9637(class_3614.field_15932)), new class_1792.class_1793().method_7892(group), createID("planks"));
		addObjs(
				planks,
				new GBlock(new class_2465(class_4970.class_2251.method_9637(class_3614.field_15932)), new class_1792.class_1793().method_7892(group), createID("log")),
				new GBlock(new class_2465(class_4970.class_2251.method_9637(class_3614.field_15932)), new class_1792.class_1793().method_7892(group), createID("stripped_log")),
				new GBlock(new class_2482(class_4970.class_2251.method_9637(class_3614.field_15932)), new class_1792.class_1793().method_7892(group), createID("slab")),
				new GBlock(new class_2510(planks.getBlock().method_9564(), class_4970.class_2251.method_9637(class_3614.field_15932)) {}, new class_1792.class_1793().method_7892(group), createID("stair")),
				new GBlock(new class_2354(class_4970.class_2251.method_9637(class_3614.field_15932)) {}, new class_1792.class_1793().method_7892(group), createID("fence")),
				new GBlock(new class_2349(class_4970.class_2251.method_9637(class_3614.field_15932)) {}, new class_1792.class_1793().method_7892(group), createID("fence_gate")),
				new GBlock(new class_2440(class_2440.class_2441.field_11361, class_4970.class_2251.method_9637(class_3614.field_15932)) {}, new class_1792.class_1793().method_7892(group), createID("pressure_plate")),
				new GBlock(new class_2571(class_4970.class_2251.method_9637(class_3614.field_15932)) {}, new class_1792.class_1793().method_7892(group), createID("button"))
				);
	}
	
	public void addObjs(GBlock... blockz) {
		for(GBlock block : blockz) {
			// The key is the block id's string, which is the same namespace:path form that
			// getBlockFromString rebuilds from the base id.
			this.blocks.addObj(block.getBlockID().toString(), (obj) block);
		}
	}
	
	/** A Helper method for other classes to get the tree set blocks. Given a name
	 * @param name String of the block suffix*/
	public GBlock getBlockFromString(String name) { 
		// With base id mod:oak and name "fence_gate", the lookup key is mod:oak_fence_gate, which
		// matches what createID("fence_gate") produced.
		return (GBlock) blocks.getInitializedList().get(baseID.method_12836() + ":" + baseID.method_12832() + "_" + name);
	}
	
	/**
	 * Returns the inner compartment that addObjs fills, not this object's own storage.
	 */
	public StorageCompartment<obj> getBlocks() {
		return blocks;
	}
	
	private class_2960 createID(String blockName) {
		// For example, base id mod:oak and "log" give mod:oak_log, keeping the base id's
		// namespace.
		return new class_2960(baseID.method_12836(), baseID.method_12832() + "_" + blockName);
	}
	
}
