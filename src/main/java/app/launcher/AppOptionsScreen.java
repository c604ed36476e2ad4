package app.launcher;

import java.util.Collections;

/** An app's options page; hiding an app adds it to the apps model's hidden set. */
public final class AppOptionsScreen {
    public final AppsModel appsModel;

    public AppOptionsScreen(AppsModel appsModel) {
        this.appsModel = appsModel;
    }

    public void hideFromAppList(LauncherItem item) {
        // The item must be an IconContinuation; one app is hidden per call.
        appsModel.hide(Collections.singleton(((IconContinuation) item).getKey()));
    }
}
