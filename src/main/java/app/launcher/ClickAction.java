package app.launcher;

import android.view.View;

/**
 * What a tap does: a callback given the tapped view, or an action chosen by kind, target being
 * what the kind acts on when it needs one (kind 5 runs the retry of the error tile tapped; kind 4
 * opens the purchase screen from the pro-feature row of a FeatureHost).
 * Buttons with the same action are the same button.
 */
public class ClickAction implements View.OnClickListener, ActionFunction {
    public final int kind;
    public final Object target;
    public final ViewCallback callback;

    public ClickAction(ViewCallback callback) {
        this.kind = -1;
        this.target = null;
        this.callback = callback;
    }

    public ClickAction(int kind) {
        this(kind, null);
    }

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.callback = null;
    }

    @Override
    public void onClick(View view) {
        callback.invoke(view);
    }

    /** Runs the action for the list row tapped. */
    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 4: {
                android.content.Context context = ((FeatureHost) target).context;
                context.startActivity(new android.content.Intent(context,
                        dralalio.launcher.purchase.ui.PurchaseProActivity.class)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                return null;
            }
            default:
                throw new IllegalStateException("no row action written for kind " + kind);
        }
    }

    /** Runs the action for the tile item shown by the tapped view. */
    public void onItemClick(Object item, View view) {
        switch (kind) {
            case 5:
                ((ErrorItem) item).retry.run();
                break;
            default:
                throw new IllegalStateException("no action written for kind " + kind);
        }
    }
}
