package app.launcher;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * A value an activity makes on first use, picked by kind. Kind 16 is the search state that the
 * home screen's search controller and search bar share; it is resolved lazily because the
 * activity's fields are set before onCreate starts the container.
 */
public final class ActivityInitializer implements Function0<Object> {
    public final int kind;
    public final Activity activity;

    public ActivityInitializer(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                // Looked up by class key in the activity's container, with no qualifier and no
                // parameters.
                return LauncherUtils.koin(activity).get(ClassKeys.key(SearchState.class), null, null);
            default:
                // Only kind 16 is made here. Any other kind is a wiring error, and it shows on
                // first use.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
