package app.launcher;

import java.util.NavigableMap;

/** The map view of a multimap kept in a NavigableMap: its keys come in the map's sorted order. */
public class NavigableMapView extends SortedMapView {
    /**
     * Both go to SortedMapView; the NavigableMap type keeps the keys in the map's order.
     */
    public NavigableMapView(WrappedMultimap owner, NavigableMap backing) {
        super(owner, backing);
    }
}
