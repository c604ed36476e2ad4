package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/**
 * A yes/no question a dispatcher (target) asks; kind picks the question: 3 asks whether the
 * screen may be locked through the launcher's accessibility service. Enabling answers ACCEPTED,
 * the other button DECLINED, leaving the dialog DISMISSED.
 */
public final class ChoiceRequest {
    public final Object target;
    /** Whether an acceptance also turns the asking setting on. */
    public final boolean updatesSetting;
    public final int kind;

    public ChoiceRequest(Object target, boolean updatesSetting, int kind) {
        this.target = target;
        this.updatesSetting = updatesSetting;
        this.kind = kind;
    }

    /** The dialog that asks the question, its texts read in context. */
    public DialogHost toDialog(Context context) {
        // Only kind 3 has a dialog; any other kind throws IllegalArgumentException.
        switch (kind) {
            case 3: {
                DialogHost host = new DialogHost(context);
                // Texts are read through context, so they follow its current configuration and
                // locale.
                host.title = context.getText(R.string.lock_screen_accessibility_title);
                host.message = context.getText(R.string.lock_screen_accessibility_text);
                host.primaryButtonText = context.getText(R.string.button_enable);
                // Enable answers ACCEPTED and Not now answers DECLINED; since the dialog is
                // cancelable, back leaves it DISMISSED.
                host.positiveAction = ParticipationChoice.ACCEPTED.INSTANCE;
                host.secondaryButtonText = context.getText(R.string.button_not_now);
                host.negativeAction = ParticipationChoice.DECLINED.INSTANCE;
                host.cancelable = true;
                return host;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
