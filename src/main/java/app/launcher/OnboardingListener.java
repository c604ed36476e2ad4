package app.launcher;

/**
 * A source of onboarding prompts: whether a type's prompt is due, and the prompt itself. A source
 * that makes one kind of prompt answers through that kind's own pair of methods, which the two
 * general ones route to by type; asked about a type it does not make, it refuses.
 */
public interface OnboardingListener {
    /**
     * Only these four types are routed. Any other type throws IllegalArgumentException, as does a
     * routed type whose method the source did not override.
     */
    default boolean isPromptEnabled(OnboardingType type) {
        switch (type) {
            case CONFIRM_DEFAULT_LAUNCHER_REMINDER:
                return shouldShowReminder(type);
            case NEW_YEAR_STATISTICS:
                return shouldShowNewYearTip(type);
            case WELLBEING_INITIATIVE_V2_MIGRATION:
                return isWellbeingMigrationPending(type);
            case USAGE_BREAKER_SURVEY:
                return isSurveyPending(type);
            default:
                throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Must list the same types as isPromptEnabled, or a prompt could be reported due but then fail
     * to be created.
     */
    default Prompt createPrompt(OnboardingType type, FilterHelper outer) {
        switch (type) {
            case CONFIRM_DEFAULT_LAUNCHER_REMINDER:
                return createReminderDialog(type, outer);
            case NEW_YEAR_STATISTICS:
                return createPromotion(type, outer);
            case WELLBEING_INITIATIVE_V2_MIGRATION:
                return createMigrationTip(type, outer);
            case USAGE_BREAKER_SURVEY:
                return createTipView(type, outer);
            default:
                throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * A source overrides only the pair for the prompt it makes. The other pairs keep throwing, so
     * asking a source about another type fails at once.
     */
    default boolean shouldShowReminder(OnboardingType type) {
        throw new IllegalArgumentException("Failed requirement.");
    }

    default Prompt createReminderDialog(OnboardingType type, FilterHelper outer) {
        throw new IllegalArgumentException("Failed requirement.");
    }

    default boolean shouldShowNewYearTip(OnboardingType type) {
        throw new IllegalArgumentException("Failed requirement.");
    }

    default Prompt createPromotion(OnboardingType type, FilterHelper outer) {
        throw new IllegalArgumentException("Failed requirement.");
    }

    default boolean isWellbeingMigrationPending(OnboardingType type) {
        throw new IllegalArgumentException("Failed requirement.");
    }

    default Prompt createMigrationTip(OnboardingType type, FilterHelper outer) {
        throw new IllegalArgumentException("Failed requirement.");
    }

    default boolean isSurveyPending(OnboardingType type) {
        throw new IllegalArgumentException("Failed requirement.");
    }

    default Prompt createTipView(OnboardingType type, FilterHelper outer) {
        throw new IllegalArgumentException("Failed requirement.");
    }
}
