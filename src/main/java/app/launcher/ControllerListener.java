package app.launcher;

import java.util.List;

/** Hears of a controller host's children and of changes to the item list it shows. */
public interface ControllerListener {
    /**
     * The listener receives the host that gained a child, not the child itself.
     */
    void onChildAdded(ControllerHost host);

    void onListChanged(BadgeResult diff, List updatedItems, List added, List removed, List changed,
                       boolean firstRun);
}
