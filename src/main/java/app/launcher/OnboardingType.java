package app.launcher;

/**
 * The kinds of onboarding prompt. OnboardingManager.createPrompt switches on the ordinals, so each
 * named kind keeps its position; slots whose kind no caller names hold a numbered name.
 */
public enum OnboardingType {
    /**
     * Positions are relied on. Inserting, removing or reordering a constant shifts the case of
     * every later one.
     */
    PRO_PROMOTION,
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5,
    TYPE_6,
    TYPE_7,
    TYPE_8,
    TYPE_9,
    TYPE_10,
    TYPE_11,
    TYPE_12,
    TYPE_13,
    TYPE_14,
    TYPE_15,
    ONBOARDING_BUNDLE,
    SEARCH_GESTURE_CHANGED,
    TYPE_18,
    NOTIFICATION_ONBOARDING,
    HIDE_APPS_ONBOARDING,
    LEFT_ALPHABET_ONBOARDING,
    FAMILIARIZE_ONBOARDING,
    SETTINGS_ONBOARDING,
    XIAOMI_FULL_SCREEN_GESTURES_MIUI_12,
    TYPE_25,
    PRO_ONBOARDING_WEATHER,
    PRO_ONBOARDING_CALENDAR,
    WELLBEING_ANALYTICS_OPT_IN,
    TYPE_29,
    TYPE_30,
    PRO_ONBOARDING_ENABLE_MEDIA_SECTION,
    TYPE_32,
    PRO_ONBOARDING_BUNDLE,
    PRO_ONBOARDING_ICON_ASSISTANT,
    PRO_ONBOARDING_LINK_EMAIL,
    TYPE_36,
    TYPE_37,
    TYPE_38,
    TYPE_39,
    TYPE_40,
    TYPE_41,
    TYPE_42,
    INVITE_ACCEPTED,
    // Its position among the others is not known; it goes last so none of theirs moves.
    CHANNEL_VERSION,
    // The prompts of the default-launcher reminder, the new-year tip and the wellbeing migration:
    // their positions are not known either, so they follow.
    CONFIRM_DEFAULT_LAUNCHER_REMINDER,
    NEW_YEAR_STATISTICS,
    WELLBEING_INITIATIVE_V2_MIGRATION,
    /**
     * OnboardingListener also routes this last group by name. New kinds go after it so no position
     * moves.
     */
    USAGE_BREAKER_SURVEY
}
