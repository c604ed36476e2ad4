package app.launcher;

import android.app.Activity;
import android.content.ComponentName;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Hands a change of the apps model to the shown apps' data source: kind 0 the installed apps,
 * kind 1 the hidden ones. The activity only reaches the container.
 */
public final class AppsModelCallback implements ActionFunction {
    public final Activity activity;
    public final int kind;

    public AppsModelCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        // Looked up in the container on every call, not kept.
        DataSourceImpl source = (DataSourceImpl) LauncherUtils.koin(activity)
                .get(JvmClassMappingKt.getKotlinClass(DataSourceImpl.class), null, null);
        // The kind decides the cast: a value of any other type throws ClassCastException.
        switch (kind) {
            case 0:
                source.setApps((List<ComponentName>) value);
                return UnitResult.UNIT;
            case 1:
                source.setHiddenApps((Collection<ComponentName>) value);
                return UnitResult.UNIT;
            default:
                // Only kinds 0 and 1 exist.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
