package app.launcher;

import android.content.SharedPreferences;

/** The usage breaker's switch, as the settings keep it; off until the user turns it on. */
public final class UsageBreakerConfig implements FeatureGate, ConfigProvider {
    public final SharedPreferences preferences;

    public UsageBreakerConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isUsageBreakerEnabled() {
        // A missing key reads as false, so the breaker stays off until the user enables it.
        return preferences.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false);
    }

    @Override
    public boolean isEnabled() {
        // Both interfaces answer from the same preference.
        return isUsageBreakerEnabled();
    }
}
