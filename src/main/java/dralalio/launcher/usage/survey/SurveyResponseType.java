package dralalio.launcher.usage.survey;

/** What an answer to a choice question says; OTHER and DECLINE_TO_ANSWER come from the question's options. */
public enum SurveyResponseType {
    /**
     * The satisfaction answers run from least to most satisfied, in declaration order.
     */
    VERY_DISSATISFIED,
    DISSATISFIED,
    SLIGHTLY_DISSATISFIED,
    SLIGHTLY_SATISFIED,
    SATISFIED,
    VERY_SATISFIED,
    OTHER,
    DECLINE_TO_ANSWER
}
