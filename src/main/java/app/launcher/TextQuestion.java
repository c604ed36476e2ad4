package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/** A survey question answered in free text: its type, prompt, title, subtitle, hint and answer. */
public final class TextQuestion extends SurveyQuestion {
    public TextQuestion(SurveyQuestionType type, String prompt, CharSequence title, CharSequence subtitle, CharSequence hint, String answer) {
        // The prompt is the reference the answer is stored under.
        super(type, prompt, title, subtitle, hint, answer);
    }
}
