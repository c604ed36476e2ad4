// Stand-in for Firebase's FirebaseApp: the app's one default Firebase app, with no backend behind it.
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        // Never throws, unlike Firebase, which throws before initializeApp.
        return DEFAULT;
    }
}
