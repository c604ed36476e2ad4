package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): a session id
 * as the crash log names it.
 */
public final class SessionKey {
    public final String sessionId;

    public SessionKey(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "SessionKey(sessionId=" + sessionId + ")";
    }
}
