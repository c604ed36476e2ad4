package app.launcher;

import java.util.SortedMap;

/** The map view of a multimap kept in a SortedMap: its keys come in the map's sorted order. */
public class SortedMapView extends MapView {
    public SortedMapView(WrappedMultimap owner, SortedMap backing) {
        super(owner, backing);
    }
}
