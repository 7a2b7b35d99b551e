/*
 * Collects items keyed by their identifier string and registers each one in the registry named by
 * class_2378.field_11142. The constructor only stores the items. build runs the constructor and
 * then initialize, so a registry made with the constructor alone registers nothing until
 * initialize is called.
 */
package collin.galaxyapi.common.basic.item.registry;

import collin.galaxyapi.Initialize;
import collin.galaxyapi.common.basic.item.registry.obj.GItem;
import collin.galaxyapi.common.compartments.StorageCompartment;

import net.minecraft.class_2378;

public class RegistryGItem implements Initialize
{
    private final StorageCompartment<GItem> itemStorageCompartment = new StorageCompartment<>();

    public RegistryGItem(GItem... items){
        // A second item with the same identifier string replaces the first, so only one of them is
        // ever registered.
        for(GItem item : items) itemStorageCompartment.addObj(item.getIdentifier().toString(), item);
    }

    public StorageCompartment<GItem> getItemStorageCompartment()
    {
        return itemStorageCompartment;
    }

    public static RegistryGItem build(GItem... items){
        RegistryGItem registry = new RegistryGItem(items);
        registry.initialize();
        return registry;
    }

    @Override
    public void initialize()
    {
        // HashMap iteration order is unspecified, so items may be registered in a different order
        // than they were passed.
        itemStorageCompartment.getInitializedList().forEach((s, gItem) -> class_2378.method_10230(class_2378.field_11142,gItem.getIdentifier(),gItem.getItem()));
    }
}
