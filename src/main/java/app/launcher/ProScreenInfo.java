package app.launcher;

import android.content.Intent;

/** A pro screen's button text and description, and the intent that opens it. */
public final class ProScreenInfo {
    public final CharSequence label;
    public final CharSequence description;
    public final Intent intent;

    public ProScreenInfo(CharSequence label, CharSequence description, Intent intent) {
        this.label = label;
        this.description = description;
        this.intent = intent;
    }
}
