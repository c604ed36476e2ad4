/*
 * A pass-through entry point: onCreate calls the inherited launchSettingsScreen and finishes at
 * once, so no view is shown, and getContentContainer throws if it is asked for.
 */
package dralalio.launcher.sesame;

import android.os.Bundle;
import android.view.ViewGroup;

import app.launcher.BaseActivity;
import app.launcher.CollectionType;

public final class SesameConfigActivity extends BaseActivity {
    @Override
    public final CollectionType getCollectionType() {
        return CollectionType.NONE;
    }

    @Override
    public final ViewGroup getContentContainer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        launchSettingsScreen();
        finish();
    }
}
