/*
 * Links a details row's tap to one presenter. DetailsAdapter calls invoke for each tapped action
 * row, and invoke passes the row, its payload and the tapped view on to the receiver's
 * onDetailsClick.
 */
package app.launcher;

import android.view.View;

/** A reference to DetailsPresenter.onDetailsClick bound to one presenter: (row, payload, view). */
public final class DetailsClickFunction {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public DetailsClickFunction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /**
     * The receiver must be a DetailsPresenter, item a DetailsListItem and view a View, or the
     * casts throw ClassCastException; payload is passed on uncast.
     */
    public void invoke(Object item, Object payload, Object view) {
        ((DetailsPresenter) receiver).onDetailsClick((DetailsListItem) item, payload, (View) view);
    }
}
