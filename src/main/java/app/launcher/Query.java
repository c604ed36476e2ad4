package app.launcher;

import android.location.Location;

/** A forecast request: the place the weather is asked for. */
public final class Query {
    /**
     * Kept as given; the Location is not copied.
     */
    public final Location location;

    public Query(Location location) {
        this.location = location;
    }
}
