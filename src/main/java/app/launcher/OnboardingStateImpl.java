package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The first-run onboarding's state, read from the preferences its end writes to. */
public final class OnboardingStateImpl implements OnboardingState {
    // The onboarding writes 1 here when it finishes; nothing is stored before its first run.
    static final String KEY_BOOT_STATE = "dralalio.launcher.key.BOOT_STATE";

    public final SharedPreferences preferences;
    /**
     * Boolean: true until the onboarding has finished once. Read again on each read, as this
     * state outlives a home screen that is made again after the onboarding's end.
     */
    public final LazyValue shouldRun;

    public OnboardingStateImpl(Context context) {
        // The default preferences file; the onboarding's end has to write the key to this same
        // file.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.shouldRun = new LazyValue() {
            @Override
            public Object getValue() {
                // A missing key reads as 0, so a fresh install runs the onboarding; any non-zero
                // value skips it.
                return preferences.getInt(KEY_BOOT_STATE, 0) == 0;
            }
        };
    }
}
