package app.launcher;

import android.os.Handler;

import java.util.function.Consumer;

/**
 * The app's end of the sign-in service's callbacks: the binder handed to the service. Responses
 * arrive on a binder thread and reach the callback on the handler's thread.
 */
public class ServiceHost extends AuthServiceStub {
    /**
     * Must match the descriptor the sign-in service uses for this interface, or the binder link
     * fails.
     */
    public static final String DESCRIPTOR = "app.launcher.IAuthCallbacks";

    public final Handler handler;
    public final Consumer<CallbackParcel> callback;

    public ServiceHost(Handler handler, Consumer<CallbackParcel> callback) {
        // The binder is identified by DESCRIPTOR.
        super(DESCRIPTOR, 0);
        this.handler = handler;
        this.callback = callback;
    }

    /** Runs on the handler's thread, one response at a time in the order they came. */
    public void onCallback(CallbackParcel response) {
        callback.accept(response);
    }
}
