package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** Fills the agenda preview of the calendar prompt with its text. */
public final class AgendaPreviewBinder implements ActionFunction {
    public final CalendarPrompt prompt;

    /**
     * defaults marks the arguments left at their defaults; only the prompt is kept.
     */
    public AgendaPreviewBinder(CalendarPrompt prompt, int defaults) {
        this.prompt = prompt;
    }

    /**
     * The view must hold agenda_preview_text; otherwise findViewById gives null and setText
     * throws.
     */
    @Override
    public Object invoke(Object view) {
        ((TextView) ((View) view).findViewById(R.id.agenda_preview_text)).setText(prompt.previewText);
        return UnitValue.INSTANCE;
    }
}
