/*
 * Decides whether a yearly usage-statistics tip may be shown and builds its prompt.
 * shouldShowNewYearTip checks that the tip store is enabled and that at least nine months have
 * passed since the last-shown time kept in shared preferences. createPromotion accepts only the
 * NEW_YEAR_STATISTICS type and derives a new prompt from the one carried by the given
 * FilterHelper.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import java.util.Calendar;

import np.NPFog;

public final class NewYearTipProvider implements OnboardingListener, KoinComponent {
    public final Context context;
    public final HomeSettings homeSettings;
    public final SharedPreferences preferences;
    public final UsageTipStore usageTipStore;

    public NewYearTipProvider(SharedPreferences preferences, Context context, HomeSettings homeSettings, UsageTipStore usageTipStore) {
        this.preferences = preferences;
        this.context = context;
        this.homeSettings = homeSettings;
        this.usageTipStore = usageTipStore;
    }

    @Override
    public final KoinScope getKoin() {
        return ColorResolver2.getDefaultKoin();
    }

    @Override
    public final boolean shouldShowNewYearTip(OnboardingType onboardingType) {
        if (!this.usageTipStore.isEnabled()) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // A missing preference reads as 0, the epoch, so a tip never shown before passes the time
        // check at once.
        calendar.setTimeInMillis(this.preferences.getLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", 0L));
        // Field 2 is Calendar.MONTH, so this adds nine months; a tip last shown on 1 January
        // becomes eligible again after 1 October.
        calendar.add(2, 9);
        return calendar.getTimeInMillis() < currentTimeMillis;
    }

    @Override
    public final Prompt createPromotion(OnboardingType onboardingType, FilterHelper filterHelper) {
        // Any other onboarding type is a caller error and throws rather than returning null.
        if (onboardingType != OnboardingType.NEW_YEAR_STATISTICS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        UsageTipStore.Companion.getClass();
        // The message is a string resource formatted with the current year label; this provider is
        // passed to the action dispatcher with code 18.
        return PromptBuilder.copyWith((PromptBuilder) filterHelper.prompt, filterHelper, 0, this.context.getString(NPFog.d(2143884128), CalendarHelper.currentYearLabel()), R.string.button_show, R.drawable.ic_deprecated_rewind, new ActionDispatcher4(18, this), 210);
    }
}
