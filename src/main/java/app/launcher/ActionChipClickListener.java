/*
 * Handles a tap on a notification's action chip. For kind 0 it fires the action's pending intent.
 * When the notification carries FLAG_AUTO_CANCEL, it also cancels the item, with reason -3 for a
 * compact item and -6 otherwise. Any other kind throws.
 */
package app.launcher;

import android.app.PendingIntent;
import android.view.View;

/**
 * A chip under a notification, by kind: 0 sends the action's intent, and cancels the item
 * afterwards when the notification cancels itself on use.
 */
public final class ActionChipClickListener implements View.OnClickListener {
    public final MediaConnection item;
    public final DialogScope scope;
    public final NotificationViewModel model;
    public final NotificationAction action;
    public final int kind;

    public ActionChipClickListener(MediaConnection item, DialogScope scope, NotificationViewModel model,
            NotificationAction action, int kind) {
        this.item = item;
        this.scope = scope;
        this.model = model;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                try {
                    action.intent.send();
                } catch (PendingIntent.CanceledException e) {
                    CommonUtils.showToast(view.getContext(), dralalio.launcher.R.string.error_app_not_available, view.getContext(), 0);
                    return;
                }
                // A bitwise test that holds only when the notification asks to be dismissed once
                // used.
                if ((item.notification.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                    item.cancelWithReason(scope, item.isCompact ? -3 : -6);
                }
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
