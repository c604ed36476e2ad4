package app.launcher;

import android.view.View;
import android.widget.TextView;
import dralalio.launcher.R;

/**
 * Kind 1 shows the weather's error: what failed and its retry button's label. Kind 0 holds the
 * weather timeline, which its binder fills, so it has nothing to show itself.
 */
public final class ErrorTileHolder extends TileHolder {
    public final int kind;

    public ErrorTileHolder(View itemView, int kind) {
        super(itemView);
        this.kind = kind;
    }

    @Override
    protected void onBind(Object item) {
        // Kind 0 binds nothing here; its own binder fills the view.
        if (kind == 1) {
            // Kind 1 items must carry a retry; items made with the action-only constructor have
            // retry set to null.
            ErrorItem error = (ErrorItem) item;
            ((TextView) itemView.findViewById(R.id.title_text_view)).setText(error.retry.error.getMessage());
            ((TextView) itemView.findViewById(R.id.summary_text_view)).setText(error.retry.label);
        }
    }
}
