/*
 * Passes the context straight to PageBase and adds no behaviour.
 */
package app.launcher;

import android.content.Context;

/** The search settings page. */
public final class SearchSettingsPage extends PageBase {
    public SearchSettingsPage(Context context) {
        super(context);
    }
}
