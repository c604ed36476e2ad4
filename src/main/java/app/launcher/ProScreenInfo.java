package app.launcher;

import android.content.Intent;

/** A pro screen's button text and description, and the intent that opens it. */
public final class ProScreenInfo {
    public final CharSequence label;
    public final CharSequence description;
    public final Intent intent;
    // The same texts, as the details screen's pro entry reads them.
    public final CharSequence titleRes;
    public final CharSequence summaryRes;
    /** Holds the banner view the pro screen's preview is shown in. */
    public final ViewToggler presenter = new ViewToggler();
    /** The controller of the screen showing this info, once one does; told the actions chosen. */
    public Controller controller;

    public ProScreenInfo(CharSequence label, CharSequence description, Intent intent) {
        this.label = label;
        this.description = description;
        // titleRes and summaryRes hold the same texts as label and description, not resource ids.
        this.titleRes = label;
        this.summaryRes = description;
        this.intent = intent;
    }
}
