package app.launcher;

import android.content.Context;

/** The system's own accent colour (Android 12 on). */
public final class MaterialYou {
    private MaterialYou() {
    }

    public static int primary(Context context) {
        // Before API 31 this resource isn't there, so the call is for Android 12 on only.
        return context.getColor(android.R.color.system_accent1_500);
    }
}
