package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A panel of a screen that shows a header, a message and one action, found through the host; the
 * subclass fills them in showFailure. All three start hidden.
 */
public abstract class BaseDialogView {
    public final Context context;
    public final ViewHost host;
    public final TextView headerView;
    public final TextView messageView;
    public final TextView actionView;

    public BaseDialogView(Context context, ViewHost host, int headerRes, int messageRes,
                          CharSequence header, CharSequence message, View.OnClickListener action,
                          boolean cancelable, int defaults) {
        this.context = context;
        this.host = host;
        this.headerView = (TextView) host.findView(R.id.failure_header);
        this.messageView = (TextView) host.findView(R.id.failure_message);
        this.actionView = (TextView) host.findView(R.id.failure_action);
        headerView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        actionView.setVisibility(View.GONE);
    }

    /** Fills the panel in for the failure it was made for. */
    public abstract void showFailure();
}
