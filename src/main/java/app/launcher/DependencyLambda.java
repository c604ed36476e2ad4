package app.launcher;

import kotlin.jvm.functions.Function0;

/** Looks up one of a screen's dependencies in the container when first needed; kind picks which. */
public final class DependencyLambda implements Function0<Object> {
    public final BaseActivity activity;
    public final int kind;

    public DependencyLambda(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Looks up the activity's container on every invoke; nothing is cached here.
        KoinScope koin = LauncherUtils.koin(activity);
        switch (kind) {
            case 0:
                // The rate prompt's state and remote config.
                return koin.get(ClassKeys.keyOf(RateSettings.class), null, null);
            case 1:
                // The details panel the screen loads on start.
                return koin.get(ClassKeys.keyOf(DetailsHost.class), null, null);
            default:
                // Any kind but 0 or 1 fails only when first invoked, not at construction.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
