package dralalio.launcher.usage.survey;

/** Which survey question is asked. */
public enum SurveyQuestionType {
    /**
     * Declared order gives the ordinals; inserting a constant shifts those after it.
     */
    USAGE_BREAKER_OTHER_FEEDBACK,
    PHONE_SATISFACTION
}
