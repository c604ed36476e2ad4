package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * A question of a survey: its type, the reference its stored answer is kept under, the title and
 * the subtitle shown under it. Sealed so that each kind of question is answered its own way.
 */
public abstract sealed class SurveyQuestion permits SurveyQuestion2, TextQuestion {
    public final SurveyQuestionType type;
    /**
     * A stored answer is found by the question's type and this reference together.
     */
    public final String reference;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence hint;
    public final CharSequence errorMessage;

    /**
     * Protected, so only the permitted subclasses construct a question.
     */
    protected SurveyQuestion(SurveyQuestionType type, String reference, CharSequence title, CharSequence subtitle,
            CharSequence hint, CharSequence errorMessage) {
        this.type = type;
        this.reference = reference;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.errorMessage = errorMessage;
    }
}
