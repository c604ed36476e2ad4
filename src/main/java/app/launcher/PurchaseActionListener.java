/*
 * Handles taps on the purchase-failure panel's two buttons. It picks an intent by kind, logs which
 * button was tapped when the view has a purchase state, and then starts the intent from the view's
 * context. When no activity can take the intent, the exception goes to the view's
 * clockSettingsAction if one is set and is dropped otherwise.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** The failure panel's action: kind 0 opens the clock settings, kind 1 writes to support. */
public final class PurchaseActionListener implements View.OnClickListener {
    public final PurchaseFailedView view;
    public final int kind;

    public PurchaseActionListener(PurchaseFailedView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (kind) {
            case 0:
                intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                break;
            case 1:
                // The report carries the failure so support sees what went wrong.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, "Purchase failed")
                        .putExtra(Intent.EXTRA_TEXT, String.valueOf(view.exception));
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
        if (view.purchaseState != null) {
            // Any kind other than 0 and 1 has already thrown, so this two-way choice covers every
            // case that reaches it.
            view.purchaseState.logEvent(kind == 0 ? "purchase_failed_clock_settings" : "purchase_failed_contact");
        }
        try {
            view.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (view.clockSettingsAction != null) {
                view.clockSettingsAction.handle(e, null);
            }
        }
    }
}
