package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Fills a dialog's content once inflated, by kind: kind 12 draws the hybrid mode sample in the
 * page's typeface.
 */
public final class ContentBinder implements SuspendFunction {
    public final int kind;
    public final Object target;

    public ContentBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object source, Object content) {
        // Every other kind leaves the content as inflated and still returns unit.
        if (kind == 12) {
            TextView sample = ((View) content).findViewById(R.id.summary_text_view);
            // For kind 12, target must be a FontSettingsPage, or the cast throws.
            sample.setTypeface(((FontSettingsPage) target).getTypeface());
        }
        return UnitResult.UNIT;
    }
}
