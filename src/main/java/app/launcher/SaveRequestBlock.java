package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.AddItemActivity;

/**
 * Fills a prompt's dialog; the kind picks which. Kind 3 asks whether to add the item an
 * AddItemActivity was started for, by its label, with an Add and a Cancel button.
 */
public final class SaveRequestBlock implements ActionFunction {
    public final int kind;
    public final Object target;

    public SaveRequestBlock(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 3: {
                // For kind 3, arg must be the DialogHost and target the AddItemActivity, or the
                // casts throw.
                DialogHost host = (DialogHost) arg;
                AddItemActivity activity = (AddItemActivity) target;
                Context context = host.context;
                host.setTitle(context.getText(R.string.add_item_title));
                // The message is the activity's item label, so the user sees which item will be
                // added.
                DialogUtils.setMessage(host, activity.getItemLabel(), 6);
                DialogUtils.setPositiveButton(host, context.getText(R.string.add_item_button), null, true, true, null, 62);
                DialogUtils.setNegativeButton(host, context.getText(R.string.button_cancel), null, 6);
                return UnitResult.UNIT;
            }
            default:
                // Any other kind throws rather than leaving the dialog empty.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
