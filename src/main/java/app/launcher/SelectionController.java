package app.launcher;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * The items picked on the home screen for an action on several at once. The list shown offers
 * its items' keys in selectable; selected holds the picked ones, in the list's order.
 */
public final class SelectionController {
    /** A Collection of the keys the shown list offers; empty when it offers none. */
    public final ObservableValue selectable = new ObservableValue(Collections.emptyList());
    /** A Set of the picked keys; empty when nothing is picked. */
    public final ObservableValue selected = new ObservableValue(Collections.emptySet());

    public void selectAll() {
        // A LinkedHashSet keeps selectable's order and collapses duplicate keys. The cast fails if
        // selectable holds something that is not a Collection.
        selected.setValue(new LinkedHashSet<Object>((Collection<?>) selectable.current()));
    }
}
