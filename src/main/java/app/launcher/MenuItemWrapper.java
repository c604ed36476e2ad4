package app.launcher;

import android.content.Intent;
import android.os.Bundle;

/** Intent helpers for the system settings screens a menu item opens. */
public final class MenuItemWrapper {
    private MenuItemWrapper() {
    }

    /** Asks the settings screen to scroll to and highlight the preference named key. */
    public static void addExtra(Intent intent, String key) {
        // The same key goes both directly on the intent and inside the fragment arguments bundle,
        // so a screen reading either one finds it.
        intent.putExtra(":settings:fragment_args_key", key);
        Bundle args = new Bundle();
        args.putString(":settings:fragment_args_key", key);
        intent.putExtra(":settings:show_fragment_args", args);
    }
}
