/*
 * Stores objects by name in a HashMap. addObj overwrites any entry with the same name.
 * getInitializedList returns the live map, so changes made through it change the store.
 */
package collin.galaxyapi.common.compartments;

import com.google.common.collect.Maps;

import java.util.HashMap;

public class StorageCompartment<obj>
{
    private final HashMap<String, obj> namedInitializedList;

    public StorageCompartment(){
        this.namedInitializedList = Maps.newHashMap();
    }

    public void addObj(String name, obj t){
        namedInitializedList.put(name, t);
    }

    public HashMap<String,obj> getInitializedList(){
        return namedInitializedList;
    }
}
