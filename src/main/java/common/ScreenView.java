package common;

import android.view.ViewGroup;

import app.launcher.CollectionType;
import app.launcher.OnboardingEvent;

// A screen that renders the account session's state.
public interface ScreenView {
    /**
     * Takes the whole account state; the flag tells whether this is the initial state.
     */
    void onStateUpdated(AccountState state, boolean isInitialState);

    void onStateChanged(OnboardingEvent stateEvent);

    CollectionType getScreenType();

    ViewGroup getContainer();
}
