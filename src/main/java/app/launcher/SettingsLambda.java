package app.launcher;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Gives the settings screen's view-model lookup its parts: kind 0 the factory that makes a holder,
 * 1 the store that keeps it, 2 the screen's extras handed to the factory.
 */
public final class SettingsLambda implements Function0<Object> {
    public final BaseActivity activity;
    public final int kind;

    public SettingsLambda(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ViewModelFactory(activity);
            case 1:
                return LauncherUtils.koin(activity).get(ClassKeys.keyOf(ViewModelStore.class), null, null);
            case 2: {
                Bundle extras = activity.getIntent().getExtras();
                return extras != null ? extras : Bundle.EMPTY;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
