package common;

// Ties sign-in results to the screen that asked for them.
public final class AuthListener {
    public final ScreenView view;

    public AuthListener(ScreenView view) {
        // The screen is fixed for the listener's life; the field is final.
        this.view = view;
    }
}
