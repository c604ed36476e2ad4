/*
 * Base for saved records that holds a UUID, an owning TaskSpec and an ordered tag set; the set is
 * stored by reference, not copied.
 */
package app.launcher;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class SavedItem {
    public final UUID id;
    public final TaskSpec owner;
    public final LinkedHashSet tags;

    public SavedItem(UUID uUID, TaskSpec owner, LinkedHashSet linkedHashSet) {
        this.id = uUID;
        this.owner = owner;
        this.tags = linkedHashSet;
    }
}
