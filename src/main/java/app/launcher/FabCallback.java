package app.launcher;

import android.app.Activity;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows the FAB model's values on the home screen's two floating buttons; kind names the value.
 */
public final class FabCallback implements ActionFunction {
    public final FabModel fabModel;
    public final FloatingActionButton fab;
    public final ExtendedFloatingActionButton extendedFab;
    public final Activity activity;
    public final int kind;

    public FabCallback(FabModel fabModel, FloatingActionButton fab,
            ExtendedFloatingActionButton extendedFab, Activity activity, int kind) {
        this.fabModel = fabModel;
        this.fab = fab;
        this.extendedFab = extendedFab;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Only kind 6 is handled; any other kind throws rather than leaving the buttons as they
        // were.
        switch (kind) {
            case 6:
                // The argument is the FAB model's state value, which is null until a screen
                // publishes one.
                showState((FabState) arg);
                return null;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    /**
     * One button shows at a time: the labelled one when the state has a label, else the round
     * one. A null state is the default one.
     */
    private void showState(FabState state) {
        if (state == null) state = FabState.DEFAULT;
        boolean extended = state.label != null;
        if (extended) extendedFab.setText(state.label);
        // Both visibilities are set on every call, so a switch back from labelled to round hides
        // the labelled button again.
        extendedFab.setVisibility(extended ? View.VISIBLE : View.GONE);
        fab.setVisibility(extended ? View.GONE : View.VISIBLE);
    }
}
