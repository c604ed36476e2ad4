package shared;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A tap action that needs nothing but a context. Kind 10: open the KLWP app's store page. */
public final class StaticAction implements ClickAction {
    /**
     * The package whose store page opens; the store and browser links both use it.
     */
    public static final String KLWP_PACKAGE = "org.kustom.wallpaper";

    public final int kind;

    public StaticAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 10) throw new IllegalArgumentException("kind " + kind);
        // NEW_TASK lets the view's context start the page even when it is not an activity.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + KLWP_PACKAGE))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(store);
        } catch (ActivityNotFoundException noStore) {
            // Without a store app the page opens in the browser.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + KLWP_PACKAGE))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
