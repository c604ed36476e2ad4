package dralalio.launcher.niagarald;

import android.os.Handler;
import android.os.Looper;

import app.launcher.AuthResponseCoroutine;
import app.launcher.HttpRequest;
import app.launcher.OnboardingEvent;

import common.AccountState;
import common.ScreenView;

import dralalio.launcher.backend.account.model.AuthenticationResponse;

import java.io.UncheckedIOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The signed-in account and whether it has access. The state is null until an account signs in;
 * each change goes to the screens registered on stateStore, on the main thread.
 */
public final class AccountSession {
    public final StateStore stateStore = new StateStore();
    private final AccountService service;
    private final LauncherClient client;
    // The backend is asked off the main thread; its answer is applied back on it.
    private final Executor requests = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AccountState state;

    public AccountSession(AccountService service, LauncherClient client) {
        this.service = service;
        this.client = client;
        UUID accountId = service.currentAccount();
        // An account already signed in starts with no event; no screen hears of it until the first
        // update.
        this.state = accountId != null ? new AccountState(accountId, null) : null;
    }

    public synchronized AccountState getState() {
        return state;
    }

    public void signIn() {
        // This runs on the caller's thread, and update dispatches to the screens before signIn
        // returns.
        update(new AccountState(service.signIn(), null));
    }

    /**
     * Asks the account backend whether the signed-in account has access now; without an account
     * there is nothing to ask. A backend that can't be reached grants nothing.
     */
    public void refreshAccess() {
        // Read once, so the answer is stored under the account id that was asked about.
        AccountState current = getState();
        if (current == null) {
            return;
        }
        // Example body: {"accountId":"<uuid>"}. A UUID's string is only hex digits and dashes.
        HttpRequest request = new HttpRequest("POST", "v1/auth",
                Collections.singletonMap("Content-Type", "application/json"),
                "{\"accountId\":\"" + current.accountId + "\"}");
        // One thread runs the refreshes one at a time, in call order, so their answers are posted
        // in that order.
        requests.execute(() -> {
            boolean granted;
            try {
                // The block has no suspension point, so invoking it runs the request to its end.
                AuthenticationResponse response = (AuthenticationResponse)
                        new AuthResponseCoroutine(client, request, null).invoke(null, null);
                granted = response.getHasAccess();
            } catch (UncheckedIOException unreachable) {
                granted = false;
            }
            // A granted access lets the access screen close.
            OnboardingEvent event = new OnboardingEvent(granted);
            // Posted, so the state changes and the screens hear of it on the main thread.
            mainThread.post(() -> update(new AccountState(current.accountId, event)));
        });
    }

    /**
     * Dispatch runs outside this lock, so screens' callbacks never run while the session's lock is
     * held.
     */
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
                // Walked backwards, so remove(i) does not shift entries still to visit. add(0,
                // ...) keeps the registration order.
                for (int i = views.size() - 1; i >= 0; i--) {
                    ScreenView view = views.get(i).get();
                    if (view == null) {
                        views.remove(i);
                    } else {
                        alive.add(0, view);
                    }
                }
            }
            // Callbacks run over a copy outside the lock, so a screen may register another during
            // dispatch.
            for (ScreenView view : alive) {
                view.onStateUpdated(state, false);
                // States with no event, such as signIn's, get only onStateUpdated.
                if (state.event != null) {
                    view.onStateChanged(state.event);
                }
            }
        }
    }
}
