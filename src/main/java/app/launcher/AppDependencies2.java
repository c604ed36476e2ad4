/*
 * Bundles an Android Context, a WQwszb7jS3U and a SettingsStore into one holder whose final fields
 * the constructor sets once.
 */
package app.launcher;

import android.content.Context;

public final class AppDependencies2 {

    public final Context context;
    public final WQwszb7jS3U provider;
    public final SettingsStore settings;

    public AppDependencies2(Context ctx, WQwszb7jS3U scope, SettingsStore store){
        context = ctx;
        provider = scope;
        settings = store;
    }
}
