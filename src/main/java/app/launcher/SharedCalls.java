package app.launcher;

import android.content.Context;

/** Calls shared by the launcher's dialogs. */
public final class SharedCalls {
    private SharedCalls() {
    }

    /** Gives the dialog the title and returns the text to show under it. */
    public static CharSequence titleWithText(Context context, int titleRes, DialogHost host, int textRes) {
        // The title is set on the host as a side effect; only the body text is returned.
        host.setTitle(context.getText(titleRes));
        return context.getText(textRes);
    }

    /** Registers the binding as a single-instance entry of the scope and returns the entry. */
    public static BindingEntry registerSingle(Binding binding, ComponentScope scope) {
        // Each call makes and registers a new entry.
        BindingEntry entry = new BindingEntry(binding, 0);
        scope.register(entry);
        return entry;
    }
}
