/*
 * Keeps a comma-joined list of enabled features in sync as the "EnabledFeatures" tracker user
 * property. The list is recomputed on each onboarding event and whenever one of three feature
 * preference keys changes. The last value sent is cached in preferences, so the property is only
 * set again when the list changes. While the tracker is disabled, the cache is cleared instead.
 * The constructor registers the instance with the host and as a preference listener, so no further
 * setup call is needed.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.notification.NotificationListener;

public final class FeatureSyncListener implements LockScreenActionListener, SharedPreferences.OnSharedPreferenceChangeListener {

  public final SharedPreferences prefs;

  public final ExtraProvider settings;
  public final DeviceInfoProvider host;
  public final ForecastCache analytics;
  public final FeatureGate featureGate;

  // Reports the enabled features as a user property, but only when the stored value changed.
  public final void refreshFeatures() {
    Tracker tracker = (Tracker) settings;
    // When tracking is off, the else branch erases the cache, so after it is re-enabled the next
    // refresh sends the property again.
    boolean hasLogger = tracker.isEnabled();
    if (hasLogger) {
      boolean hasWeather = ((WeatherTracker) analytics).isWeatherEnabled();
      boolean hasTimer = ((ConfigProvider) featureGate).isUsageBreakerEnabled();
      DeviceInfoProvider helperProvider = host;
      // The usage breaker counts only if the gate allows it and the host's features are enabled;
      // the Google button uses the same features check.
      int usageBreaker = hasTimer && ((SettingsProvider) helperProvider).getFeatures().enabled ? 1 : 0;
      NotificationListener.Companion.getClass();
      NotificationListener listener = NotificationListenerHolder.getListenerInstance();
      // The notification summary counts only when a listener instance exists and it has an active
      // notification.
      int notificationRunning = (listener != null ? listener.activeNotification : null) != null ? 1 : 0;

      boolean hasGoogleButton = prefs.getBoolean("dralalio.launcher.key.GOOGLE_BUTTON", false);

      int hasGoogleButton3 = hasGoogleButton && ((SettingsProvider) helperProvider).getFeatures().enabled ? 1 : 0;

      // The order is fixed, with a trailing comma after each item: for example, the button and
      // weather alone give "NiagaraButton,Weather,".
      StringBuilder propertyValueBuilder = new StringBuilder();
      if (hasGoogleButton3 != 0) {
        propertyValueBuilder.append("NiagaraButton,");
      }
      if (notificationRunning != 0) {
        propertyValueBuilder.append("NotificationSummary,");
      }
      if (usageBreaker != 0) {
        propertyValueBuilder.append("UsageBreaker,");
      }
      if (hasWeather) {
        propertyValueBuilder.append("Weather,");

      }
      String propertyValue = propertyValueBuilder.toString();
      // The new string is compared with the cached one, and the cache is written only after
      // setUserProperty has been called.
      if (!Equality.areEqual(prefs.getString("dralalio.launcher.key.FEATURE_USER_PROPERTY", null), propertyValue)) {
        tracker.setUserProperty("EnabledFeatures", propertyValue);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("dralalio.launcher.key.FEATURE_USER_PROPERTY", propertyValue);
        editor.apply();
      }
    } else if (prefs.getString("dralalio.launcher.key.FEATURE_USER_PROPERTY", null) != null) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("dralalio.launcher.key.FEATURE_USER_PROPERTY", null);
      editor.apply();
    }
  }

  @Override
  public final void showPrompts(OnboardingEvent event) {
    refreshFeatures();
  }



  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Only the three feature keys trigger a refresh. FEATURE_USER_PROPERTY, which refresh writes
    // itself, falls through, so writing the cache does not start another refresh.
    if (key!=null) {
      switch (key) {
        case "dralalio.launcher.key.GOOGLE_BUTTON":
        case "dralalio.launcher.key.ENABLE_USAGE_BREAKER":
        case "dralalio.launcher.key.WEATHER_ENABLED":
          refreshFeatures();
      }
    }
  }

  public FeatureSyncListener(ExtraProvider settings, DeviceInfoProvider host, SharedPreferences prefs, ForecastCache analytics, FeatureGate featureGate) {
    this.settings = settings;
    this.host = host;
    this.prefs = prefs;
    this.analytics = analytics;
    this.featureGate = featureGate;

    // Registration comes last, after every field is assigned, because either callback calls
    // refreshFeatures, which reads all the fields.
    CursorQueries.register(host, this);
    prefs.registerOnSharedPreferenceChangeListener(this);
  }

}
