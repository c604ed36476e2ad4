package app.launcher;

import com.google.firebase.FirebaseApp;

/** The app's default Firebase app. */
public final class DefaultFirebaseApp {
    private DefaultFirebaseApp() {
    }

    public static FirebaseApp get() {
        // Throws IllegalStateException when the default Firebase app was not initialised in this
        // process.
        return FirebaseApp.getInstance();
    }
}
