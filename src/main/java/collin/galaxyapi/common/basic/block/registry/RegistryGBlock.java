/*
 * Registers each GBlock held in a StorageCompartment under its ID, putting the block into
 * class_2378.field_11146 and, when it has one, the item into field_11142. build constructs and
 * initializes in one call. Subclasses replace the compartment through setStorageCompartment and
 * override initialize to walk their own layout.
 */
package collin.galaxyapi.common.basic.block.registry;

import collin.galaxyapi.Initialize;
import collin.galaxyapi.common.basic.block.obj.GBlock;
import collin.galaxyapi.common.compartments.StorageCompartment;

import net.minecraft.class_2378;

public class RegistryGBlock implements Initialize {
    private StorageCompartment<GBlock> storageCompartment = new StorageCompartment<>();

    public RegistryGBlock() {
        // A null block leaves the compartment empty, so initialize registers nothing unless a
        // compartment is set later.
        this(null);
    }

    public RegistryGBlock(GBlock block) {
        if (block != null) {
            // Entries are keyed by the ID's string form, so how a repeated ID behaves depends on
            // StorageCompartment.addObj.
            storageCompartment.addObj(block.getBlockID().toString(), block);
        }
    }

    public void setStorageCompartment(StorageCompartment<GBlock> storageCompartment) {
        this.storageCompartment = storageCompartment;
    }

    public StorageCompartment<GBlock> getStorageCompartment() {return storageCompartment;}

    public static RegistryGBlock build(GBlock block) {
        RegistryGBlock registry = new RegistryGBlock(block);
        registry.initialize();
        return registry;
    }

    @Override
    public void initialize() {
        storageCompartment.getInitializedList().forEach((s, block) -> {
            class_2378.method_10230(class_2378.field_11146, block.getBlockID(), block.getBlock());
            // Blocks built with the ID-only GBlock constructor have no item, so only the block is
            // registered for them.
            if (block.getBlockItem() != null) {
                class_2378.method_10230(class_2378.field_11142, block.getBlockID(), block.getBlockItem());
            }
        });
    }

}
