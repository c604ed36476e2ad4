package app.launcher;

import dralalio.launcher.R;

/** The weather timeline's row, placed at the time the list was built. */
public final class NowTile implements CalendarTile {
    public final long time;

    public NowTile(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getLayout() {
        // The same horizontal recycler layout for every NowTile.
        return R.layout.dialog_tile_recycler_view_horizontal;
    }
}
