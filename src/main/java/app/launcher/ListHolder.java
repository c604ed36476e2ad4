package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Items once they exist; until then payloads wait unresolved in pending. */
public final class ListHolder {
    public List items;
    public final List pending = new ArrayList();
}
