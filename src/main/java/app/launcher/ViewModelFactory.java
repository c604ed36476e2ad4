package app.launcher;

import android.os.Bundle;

import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolderKt;

/** Makes view models from the container's definitions, handing them the screen's extras. */
public final class ViewModelFactory {
    public final BaseActivity activity;

    public ViewModelFactory(BaseActivity activity) {
        this.activity = activity;
    }

    public Object create(KClass key, final Bundle extras) {
        // The extras reach the definition as its parameters; the lambda builds them only when the
        // definition asks.
        return LauncherUtils.koin(activity).get(key, null, () -> ParametersHolderKt.parametersOf(extras));
    }
}
