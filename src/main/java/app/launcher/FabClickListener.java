package app.launcher;

import android.app.Activity;
import android.view.View;

import dralalio.launcher.ui.HomeStateKt;

import kotlin.jvm.JvmClassMappingKt;

/**
 * A tap on one of the home screen's floating buttons: kind 0 the round one, 1 the labelled one.
 * It opens what the FAB model's current state names.
 */
public final class FabClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public FabClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                // The model is looked up on each tap rather than held, so the tap acts on the
                // state published at that moment.
                FabModel model = (FabModel) LauncherUtils.koin(activity)
                        .get(JvmClassMappingKt.getKotlinClass(FabModel.class), null, null);
                FabState state = (FabState) model.getFabState().current();
                if (state == null) state = FabState.DEFAULT;
                // A tap on the button the state no longer shows (caught while it hides) is dropped.
                boolean extended = state.label != null;
                if (extended != (kind == 1)) return;
                open(activity, state.action);
                return;
            default:
                // Only kinds 0 and 1 exist; the check above relies on 1 being the labelled button.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    /**
     * Opens a FabState action's screen: all apps in the home state, search as a search request
     * (which the home activity's startSearch opens).
     */
    public static void open(Activity activity, int action) {
        // Any action other than the two FabState constants throws, so a new action needs a case
        // here.
        switch (action) {
            case FabState.OPEN_ALL_APPS:
                HomeModel home = HomeStateKt.homeState(activity);
                // All apps opens at the target the home state already keeps.
                home.openAllApps(home.getAllAppsTarget());
                return;
            case FabState.OPEN_SEARCH:
                activity.onSearchRequested();
                return;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }
}
