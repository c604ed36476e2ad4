/*
 * Sends a notification's inline reply when a chip is clicked: the chip's text is put under the
 * remote input's result key in a fresh intent, and the notification's reply PendingIntent is sent
 * with it.
 */
package app.launcher;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.Chip;

/** A reply chip under a notification, by kind: 1 sends the chip's text as the reply. */
public final class ReplyChipClickListener implements View.OnClickListener {
    public final DialogScope scope;
    public final InlineReply reply;
    public final Chip chip;
    public final int kind;

    public ReplyChipClickListener(DialogScope scope, InlineReply reply, Chip chip, int kind) {
        this.scope = scope;
        this.reply = reply;
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Intent intent = new Intent();
                Bundle results = new Bundle();
                results.putCharSequence(reply.remoteInput.getResultKey(), chip.getText());
                // Packs the results into the intent so the receiving app can read them back with
                // RemoteInput.getResultsFromIntent.
                RemoteInput.addResultsToIntent(new RemoteInput[]{reply.remoteInput}, intent, results);
                try {
                    reply.replyIntent.send(view.getContext(), 0, intent);
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled reply intent shows a toast rather than letting the exception
                    // escape the click.
                    CommonUtils.showToast(view.getContext(), dralalio.launcher.R.string.error_app_not_available, view.getContext(), 0);
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
