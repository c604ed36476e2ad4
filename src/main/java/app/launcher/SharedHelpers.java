package app.launcher;

import android.content.Context;

/** Small steps shared by the registry and the dialogs. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Registers binding as a single instance and gives its holder, for further options. */
    public static SingleHolder registerSingle(Binding binding, ArrayRegistry registry) {
        // Each call makes and registers a new holder; the caller adds further options to it.
        SingleHolder holder = new SingleHolder(binding, 0);
        registry.register(holder);
        return holder;
    }

    /** Heads the dialog with titleRes's text, and gives textRes's text for its body. */
    public static CharSequence formatText(Context context, int titleRes, DialogHost host, int textRes) {
        // Sets the title on host as a side effect; the caller places the returned body text.
        host.setTitle(context.getText(titleRes));
        return context.getText(textRes);
    }
}
