package app.launcher;

import android.view.View;

/**
 * The taps of a details screen's header. Kind 0: the icon of a blocked item; kind 1: the label
 * of a placeholder. Both lead to editing the item's icon and name.
 */
public final class ClickListener implements View.OnClickListener {
    public final AppDetailsFragment fragment;
    public final int kind;

    public ClickListener(AppDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            // Both kinds run the same action; they differ only in where the tap lands.
            case 1:
                DetailsPresenter presenter = fragment.detailsPresenter;
                // The tapped view goes along with the action; the second argument is null.
                presenter.onDetailsClick(presenter.createAction(DetailsActionType.EDIT_ICON_OR_NAME_PROMINENT), null, view);
                break;
            default:
                // Any other kind throws.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
