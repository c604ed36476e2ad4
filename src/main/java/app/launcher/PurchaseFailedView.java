/*
 * Renders a purchase failure dialog from the exception carried by a RefreshUserDataFailed state,
 * filling the header, message and action views that come from BaseDialogView. showFailure picks
 * one of two layouts by the exception's error code: a clock settings prompt, or formatted
 * exception text with a contact button. Each action button gets a PurchaseActionListener holding
 * this view and an index, 0 in the clock branch and 1 in the contact branch.
 */
package app.launcher;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.util.exception.VeException;

import np.NPFog;

public final class PurchaseFailedView extends BaseDialogView {
    public final ExtraProvider purchaseState;
    public final VeException exception;
    public final SessionState retryAction;
    public final BillingSource contactAction;
    public final ErrorSnackbar clockSettingsAction;
    public final FailureBinding failureView;

    public PurchaseFailedView(PurchaseProActivity context, RefreshUserDataFailed state,
                              ViewHost host, ExtraProvider purchaseState,
                              SessionState retryAction, BillingSource contactAction,
                              ErrorSnackbar clockSettingsAction, FailureBinding failureView) {
        super(context, host, 0, 0, null, null, null, false, 508);
        this.purchaseState = purchaseState;
        this.retryAction = retryAction;
        this.contactAction = contactAction;
        this.clockSettingsAction = clockSettingsAction;
        this.failureView = failureView;
        // Only the exception is kept from the state, and the state object itself is not stored.
        exception = state.exception;
    }

    @Override
    public final void showFailure() {
        headerView.setVisibility(View.VISIBLE);
        // The header is shown and filled in both branches, before the error code is checked.
        headerView.setText(context.getString(NPFog.d(2143884863)));

        // Error code 2 offers a button that opens the clock settings
        if (exception.errorCode == 2) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(context.getString(NPFog.d(2143883932)));

            actionView.setVisibility(View.VISIBLE);
            actionView.setText(context.getText(R.string.analytics_request_open_clock_settings));
            actionView.setOnClickListener(new PurchaseActionListener(this, 0));
        } else {
            // Every error code other than 2 ends up here, where ExceptionFormatter turns the
            // exception into display text.
            CharSequence exceptionText = ExceptionFormatter.format(exception, null, 6);

            messageView.setVisibility(View.VISIBLE);
            // When the monospaceCode flag is set, the text is wrapped as a Spannable and given a
            // monospace typeface span before it is shown.
            if (FeatureFlags.monospaceCode) {
                Spannable spannable = SpannableString.valueOf(exceptionText);
                Spannable spannable2 = spannable;

                Object companion = IndexRange.Companion;
                IndexProgression range = new IndexRange(0, spannable.length(), 1);
                spannable.setSpan(TextApiCompat.newTypefaceSpan(Typeface.MONOSPACE),
                        0, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                exceptionText = spannable2;
            }
            messageView.setText(exceptionText);

            actionView.setVisibility(View.VISIBLE);
            actionView.setText(context.getText(R.string.purchase_failed_button_contact));
            actionView.setOnClickListener(new PurchaseActionListener(this, 1));
        }
    }
}
