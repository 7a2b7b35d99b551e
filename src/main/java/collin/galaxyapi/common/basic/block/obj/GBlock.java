/*
 * Holds a block, an optional class_1747 item and the class_2960 ID they share, all fixed at
 * construction and read back by the registries. The ID-only constructor leaves the item null, and
 * RegistryGBlock checks for that before registering an item, while the settings constructor builds
 * the item from the block.
 */
package collin.galaxyapi.common.basic.block.obj;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;

public class GBlock {
    private final class_2248 block;
    private final class_1747 blockItem;
    private final class_2960 blockID;

    public GBlock(class_2248 block, class_2960 ID) {
        // Casting null selects the three-argument class_1747 overload, because a bare null would
        // also match the settings overload.
        this(block, (class_1747) null, ID);
    }

    public GBlock(class_2248 block, class_1792.class_1793 blockItem, class_2960 ID) {
        this(block, new class_1747(block, blockItem), ID);
    }

    public GBlock(class_2248 block, class_1747 blockItem, class_2960 ID) {
        this.block = block;
        this.blockItem = blockItem;
        this.blockID = ID;
    }

    public class_2248 getBlock() {
        return block;
    }

    public class_1747 getBlockItem() {
        return blockItem;
    }

    public class_2960 getBlockID() {
        return blockID;
    }
}
