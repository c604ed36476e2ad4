package app.launcher;

/** Signs the user's account in and out. */
public interface AccountController {
    /**
     * Acts on whoever is signed in; no account is passed.
     */
    void signOut();
}
