/*
 * Pairs a set of items with an optional header and compares groups by both. EMPTY is built once,
 * from an empty list and a null header.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Set;

public final class AppGroup {
    public final Set items;
    public final InsetsController header;

    public AppGroup(Set set,InsetsController insetsController){
        this.items=set;
        this.header=insetsController;
    }

    @Override
    public final boolean equals(Object object){
        if(!(object instanceof AppGroup)){
            return false;
        }
        return ObjectsUtil.equal(((AppGroup)object).items,this.items)&&ObjectsUtil.equal(((AppGroup)object).header,this.header);
    }

    @Override
    public final int hashCode(){
        // Reads the items' hash directly, so a null items set throws here, while the header may be
        // null. With an empty set (hash 0 under the Set contract) and no header, this gives
        // (0+1517)*41 = 62197.
        int hash = this.items.hashCode();
        int add = (hash+1517)*41;
        InsetsController header = this.header;
        if(header != null){
            add += header.hashCode();
        }else{
            add += 0;
        }
        return add;
    }

    static {
        ArrayList arrayList = new ArrayList();
        Set set = CollectionUtils.toSet(arrayList);
        EMPTY = new AppGroup(set, (InsetsController) null);
    }

    public static final AppGroup EMPTY;
}
