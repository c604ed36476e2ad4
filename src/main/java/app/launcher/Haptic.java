package app.launcher;

import android.view.View;

/** A haptic played through a view (see ViewToggler.schedule). */
public interface Haptic {
    /**
     * Both haptic kinds play through a view or its context.
     */
    void perform(View view);
}
