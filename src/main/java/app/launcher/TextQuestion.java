package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/** A survey question answered in free text: its type, prompt, title, subtitle, hint and answer. */
public final class TextQuestion {
    public final SurveyQuestionType type;
    public final String prompt;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence hint;
    public final String answer;

    public TextQuestion(SurveyQuestionType type, String prompt, CharSequence title, CharSequence subtitle, CharSequence hint, String answer) {
        this.type = type;
        this.prompt = prompt;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.answer = answer;
    }
}
