package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A prompt's items, whether they loaded, and the choice it ended on (null until then). */
public final class PromptState {
    public List items = new ArrayList();
    public boolean loaded;
    public PromptChoice choice;

    /** A copy of the items, so later changes to the source do not show. */
    public static List copyOf(Iterable items) {
        // A shallow copy: the list is new, but the items are shared with the source.
        List copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return copy;
    }
}
