package app.launcher;

/** Whether plain HTTP may go to a host. */
public final class CleartextPolicy {
    private CleartextPolicy() {
    }

    public static boolean check(PolicyProvider provider, String hostname) {
        // The provider's policy decides for each host; hostname is passed on unchanged.
        return provider.policy.isCleartextTrafficPermitted(hostname);
    }
}
