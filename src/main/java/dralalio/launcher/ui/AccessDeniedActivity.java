/*
 * Shows an access-denied screen whose content follows an account state. onCreate inflates the
 * layout, finds the container and three text views, registers the activity with the
 * AccountSession's state store, wires the switch-launcher button and renders the session's current
 * state. Later updates arrive through onStateUpdated, which re-renders, while onStateChanged
 * ignores every event. renderState dereferences accountIdView and signInButton, so those views
 * must be found before the activity registers or renders.
 */
package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import common.AccessDeniedCompanion;
import common.AccountState;
import common.AuthListener;
import app.launcher.BaseActivity;
import app.launcher.CollectionType;
import app.launcher.DelayCalculator;
import app.launcher.LazyHolder;
import app.launcher.OnboardingEvent;
import common.RetryClickListener;
import common.ScreenView;
import common.SwitchLauncherClickListener;
import app.launcher.WallpaperRepository2;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountSession;

import java.util.UUID;

import np.NPFog;

/**
 * Activity displayed when the user doesn't have access to the launcher.
 */
public final class AccessDeniedActivity extends BaseActivity implements ScreenView {

    public static final AccessDeniedCompanion Companion = new AccessDeniedCompanion();

    /**
     * Each use casts this to LazyHolder and calls getValue to reach the AccountSession.
     */
    public final Object accountSession = DelayCalculator.lazy(1, new WallpaperRepository2(0, this));
    public final AuthListener authListener = new AuthListener(this);

    public ViewGroup container;
    public TextView accountIdView;
    public TextView signInButton;
    public TextView switchLauncherButton;

    @Override
    public void onStateUpdated(AccountState state, boolean isInitialState) {
        renderState(state);
    }

    @Override
    public void onStateChanged(OnboardingEvent stateEvent) {
    }

    @Override
    public CollectionType getScreenType() {
        return CollectionType.ACCESS_DENIED;
    }

    @Override
    public ViewGroup getContainer() {
        // Null until onCreate has assigned it.
        ViewGroup viewGroup = container;
	return viewGroup != null ? viewGroup : null;
    }

    public final void renderState(AccountState sessionState) {
        if (sessionState != null) {
            OnboardingEvent event = sessionState.event;
            if (event != null) {
                // finish() only asks the system to close the activity; execution continues and the
                // views below are still updated.
                if (event.shouldFinish) {
                    finish();
                }
            }
        }

        TextView textView = accountIdView;
	if (textView == null) {
            textView = null;
	}
        // A null state, or a state with a null account id, shows an empty string.
        UUID accountId = sessionState != null ? sessionState.accountId : null;
        textView.setText(accountId != null ? accountId.toString() : "");
        TextView button = signInButton;
	
        if (button == null) {
            button = null;
	}

        // With no state the button offers sign-in with RetryClickListener mode 0; any non-null
        // state, even one with a null account id, offers refresh with mode 1.
        if (sessionState == null) {
            button.setText(getText(R.string.access_denied_sign_in));
            button.setOnClickListener(new RetryClickListener(this, 0));
        } else {
            button.setText(getText(R.string.access_denied_refresh_access));
            button.setOnClickListener(new RetryClickListener(this, 1));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	
        setContentView(NPFog.d(2144736789));
        container = (ViewGroup) findViewById(NPFog.d(2144408625));
        accountIdView = (TextView) container.findViewById(NPFog.d(2144409289));
        signInButton = (TextView) container.findViewById(NPFog.d(2144409241));
        switchLauncherButton = (TextView) container.findViewById(NPFog.d(2144409222));
        ((AccountSession) ((LazyHolder) accountSession).getValue()).stateStore.onStateChanged(this);
        TextView textView = switchLauncherButton;
        if (textView == null) {
            textView = null;
	}
        textView.setText(getText(R.string.pref_switch_launcher));
        textView.setOnClickListener(new SwitchLauncherClickListener(this, 0, textView));
	
        // Renders the state held at creation; onStateUpdated later calls renderState for each
        // further update.
        renderState(((AccountSession) ((LazyHolder) accountSession).getValue()).getState());
    }
}
