package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** Puts a details row's title and summary on its view, with the options or state it is bound with. */
public final class DetailsRowBinder {

    public void bindItem(DetailsListItem item, ItemBindingOptions options, View view) {
        // The options decide whether the summary shows.
        bindText(item, view, options.showSummary);
    }

    public void bindItem(DetailsListItem item, ItemBindingState state, View view) {
        // Bound with a state, a row shows its summary whenever there is one, and it marks the
        // selection on the view.
        bindText(item, view, true);
        view.setSelected(state.selected);
    }

    private static void bindText(DetailsListItem item, View view, boolean showSummary) {
        // Both ids must be in the row's layout; findViewById returns null otherwise, and setText
        // then throws.
        TextView title = view.findViewById(R.id.details_action_title);
        title.setText(item.title);
        TextView summary = view.findViewById(R.id.details_action_summary);
        summary.setText(item.summary);
        // An empty summary takes no line either.
        summary.setVisibility(showSummary && item.summary != null ? View.VISIBLE : View.GONE);
    }
}
