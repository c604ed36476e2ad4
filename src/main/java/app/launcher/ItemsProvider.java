package app.launcher;

import java.util.List;

/** Gives the rows a list shows now. */
public interface ItemsProvider {
    /**
     * The rows at the time of the call; later calls may return different rows.
     */
    List<Object> items();
}
