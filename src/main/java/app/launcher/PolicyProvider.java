package app.launcher;

import android.security.NetworkSecurityPolicy;

/** The app's network security policy, as the platform reads it from the manifest's config. */
public final class PolicyProvider {
    public final NetworkSecurityPolicy policy;

    public PolicyProvider(NetworkSecurityPolicy policy) {
        this.policy = policy;
    }

    /**
     * Each call builds a new wrapper around the platform's single policy object.
     */
    public static PolicyProvider getInstance() {
        return new PolicyProvider(NetworkSecurityPolicy.getInstance());
    }
}
