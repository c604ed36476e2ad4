package app.launcher;

import android.view.ViewGroup;

/** The view a settings page draws into. */
public interface ScreenView {
    ViewGroup getContainer();
}
