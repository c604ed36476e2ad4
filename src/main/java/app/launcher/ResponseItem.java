package app.launcher;

import dralalio.launcher.usage.survey.SurveyResponseType;

/**
 * A title and the subtitle under it, if any: a notification's, or a survey answer option's, which
 * also carries the answer it stands for and its icon.
 */
public final class ResponseItem {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final SurveyResponseType type;
    public final int icon;

    public ResponseItem(CharSequence title, CharSequence subtitle) {
        this(null, title, subtitle, 0);
    }

    public ResponseItem(SurveyResponseType type, CharSequence title, CharSequence subtitle, int icon) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
