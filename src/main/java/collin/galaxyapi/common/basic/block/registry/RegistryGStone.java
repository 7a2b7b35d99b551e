/*
 * Registers a family of stone variants whose GBlocks are held by a StoneStorageCompartment built
 * from a class_1761 group, a base ID and four flags. initialize walks the stone, bricks, cracked
 * and cobble sub-compartments in that order. It registers each block and its item under the
 * block's ID and skips any sub-compartment that comes back null. build constructs and initializes
 * in one call.
 */
package collin.galaxyapi.common.basic.block.registry;

import collin.galaxyapi.common.basic.block.compartments.StoneStorageCompartment;
import collin.galaxyapi.common.basic.block.obj.GBlock;
import collin.galaxyapi.common.compartments.StorageCompartment;

import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class RegistryGStone extends RegistryGBlock {
    /**
     * The implicit super() runs first, creating an empty default compartment that the next line
     * replaces.
     */
    public RegistryGStone(class_1761 group, class_2960 baseBlock, boolean hasStone, boolean hasCobble, boolean hasCracked, boolean hasBricks) {
        // Flags are passed on in the order stone, bricks, cobble, cracked, which differs from this
        // constructor's own order of stone, cobble, cracked, bricks.
        setStorageCompartment(new StoneStorageCompartment<>(group, baseBlock, hasStone, hasBricks, hasCobble, hasCracked));
    }


    @Override
    public StoneStorageCompartment<GBlock> getStorageCompartment() {
        // The cast holds only while the compartment is the one set in the constructor; a later
        // setStorageCompartment with a plain StorageCompartment makes this throw
        // ClassCastException.
        return (StoneStorageCompartment<GBlock>) super.getStorageCompartment();
    }

    public static RegistryGStone build(class_1761 group, class_2960 baseBlock, boolean hasStone, boolean hasCobble, boolean hasCracked, boolean hasBricks) {
        RegistryGStone registry = new RegistryGStone(group, baseBlock, hasStone, hasCobble, hasCracked, hasBricks);
        registry.initialize();
        return registry;
    }

    @Override
    public void initialize() {
        StorageCompartment<GBlock> stone = getStorageCompartment().getStone();
        StorageCompartment<GBlock> brick = getStorageCompartment().getBricks();
        StorageCompartment<GBlock> cracked = getStorageCompartment().getCracked();
        StorageCompartment<GBlock> cobble = getStorageCompartment().getCobble();

        // Unlike the base class, the item is registered without a null check, so every variant
        // GBlock here must carry an item.
        if (stone != null) stone.getInitializedList().forEach((s, block) -> {
            class_2378.method_10230(class_2378.field_11146, block.getBlockID(), block.getBlock());
            class_2378.method_10230(class_2378.field_11142, block.getBlockID(), block.getBlockItem());
        });
        if (brick != null) brick.getInitializedList().forEach((s, block) -> {
            class_2378.method_10230(class_2378.field_11146, block.getBlockID(), block.getBlock());
            class_2378.method_10230(class_2378.field_11142, block.getBlockID(), block.getBlockItem());
        });
        if (cracked != null) cracked.getInitializedList().forEach((s, block) -> {
            class_2378.method_10230(class_2378.field_11146, block.getBlockID(), block.getBlock());
            class_2378.method_10230(class_2378.field_11142, block.getBlockID(), block.getBlockItem());
        });
        if (cobble != null) cobble.getInitializedList().forEach((s, block) -> {
            class_2378.method_10230(class_2378.field_11146, block.getBlockID(), block.getBlock());
            class_2378.method_10230(class_2378.field_11142, block.getBlockID(), block.getBlockItem());
        });
    }
}
