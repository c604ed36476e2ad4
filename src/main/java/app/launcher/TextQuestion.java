package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * A survey question answered in free text: its type, prompt, title, content description, hint and
 * answer. The content description repeats the title for accessibility; it is no subtitle, so a
 * stored answer's question holds the title once.
 */
public final class TextQuestion extends SurveyQuestion {
    /**
     * Null goes in the subtitle position, so the question carries the title once and no subtitle.
     */
    public TextQuestion(SurveyQuestionType type, String prompt, CharSequence title, CharSequence contentDescription, CharSequence hint, String answer) {
        // The prompt is the reference the answer is stored under.
        super(type, prompt, title, null, hint, answer);
    }
}
