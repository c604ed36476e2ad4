package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

/** A widget placed on the workspace: its app widget id, provider, profile and label. */
public final class WidgetModel {
    public final int id;
    public final ComponentName provider;
    public final UserHandle user;
    public final String label;

    /**
     * All fields are fixed at construction. id is the app widget id the host allocated.
     */
    public WidgetModel(int id, ComponentName provider, UserHandle user, String label) {
        this.id = id;
        this.provider = provider;
        this.user = user;
        this.label = label;
    }
}
