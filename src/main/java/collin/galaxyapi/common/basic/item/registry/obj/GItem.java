/*
 * Pairs a game item with the identifier it is registered under; both are fixed at construction and
 * returned unchanged by the getters.
 */
package collin.galaxyapi.common.basic.item.registry.obj;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class GItem
{
    private final class_1792 item;
    private final class_2960 identifier;
    public GItem(class_2960 identifier, class_1792 item){
        this.item = item;
        this.identifier = identifier;
    }

    public class_1792 getItem()
    {
        return item;
    }

    public class_2960 getIdentifier(){
        return identifier;
    }

}
