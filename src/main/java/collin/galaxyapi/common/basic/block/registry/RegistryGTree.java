/*
 * Registers the blocks of a tree set held by a TreeStorageCompartment, which is built from a base
 * ID and a class_1761 group. Each block and its item go in under the block's own ID, and build
 * constructs and initializes in one call.
 */
package collin.galaxyapi.common.basic.block.registry;

import collin.galaxyapi.common.basic.block.compartments.TreeStorageCompartment;
import collin.galaxyapi.common.basic.block.obj.GBlock;

import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class RegistryGTree extends RegistryGBlock {
    public RegistryGTree(class_2960 blockName, class_1761 group) {
        setStorageCompartment(new TreeStorageCompartment<>(group, blockName));
    }

    @Override
    public TreeStorageCompartment<GBlock> getStorageCompartment() {
        // The cast holds only while the compartment is the one the constructor set.
        return (TreeStorageCompartment<GBlock>) super.getStorageCompartment();
    }

    public static RegistryGTree build(class_2960 blockName, class_1761 group) {
        RegistryGTree registry = new RegistryGTree(blockName, group);
        registry.initialize();
        return registry;
    }

    @Override
    public void initialize() {
        // Neither getBlocks nor the items are null-checked, so every GBlock in the set needs an
        // item.
        getStorageCompartment().getBlocks().getInitializedList().forEach((s, block) -> {
            class_2378.method_10230(class_2378.field_11146, block.getBlockID(), block.getBlock());
            class_2378.method_10230(class_2378.field_11142, block.getBlockID(), block.getBlockItem());
        });
    }
}
