package dralalio.launcher.niagarald;

import app.launcher.OnboardingEvent;

import common.AccountState;
import common.ScreenView;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account and whether it has access. The state is null until an account signs in;
 * each change goes to the screens registered on stateStore.
 */
public final class AccountSession {
    public final StateStore stateStore = new StateStore();
    private final AccountService service;
    private AccountState state;

    public AccountSession(AccountService service) {
        this.service = service;
        UUID accountId = service.currentAccount();
        this.state = accountId != null ? new AccountState(accountId, null) : null;
    }

    public synchronized AccountState getState() {
        return state;
    }

    public void signIn() {
        update(new AccountState(service.signIn(), null));
    }

    // Asks whether the signed-in account has access now; without an account there is nothing to ask.
    public void refreshAccess() {
        AccountState current = getState();
        if (current == null) {
            return;
        }
        boolean granted = service.hasAccess(current.accountId);
        // A granted access lets the access screen close.
        update(new AccountState(current.accountId, new OnboardingEvent(granted)));
    }

    private void update(AccountState newState) {
        synchronized (this) {
            state = newState;
        }
        stateStore.dispatch(newState);
    }

    /**
     * The screens that show the state. They are held weakly, so a closed screen that never
     * unregisters is not kept alive.
     */
    public static final class StateStore {
        private final List<WeakReference<ScreenView>> views = new ArrayList<>();

        public synchronized void onStateChanged(ScreenView view) {
            views.add(new WeakReference<>(view));
        }

        void dispatch(AccountState state) {
            List<ScreenView> alive = new ArrayList<>();
            synchronized (this) {
                for (int i = views.size() - 1; i >= 0; i--) {
                    ScreenView view = views.get(i).get();
                    if (view == null) {
                        views.remove(i);
                    } else {
                        alive.add(0, view);
                    }
                }
            }
            for (ScreenView view : alive) {
                view.onStateUpdated(state, false);
                if (state.event != null) {
                    view.onStateChanged(state.event);
                }
            }
        }
    }
}
