/*
 * Lets a transition read and write one of two view values through a single Property, picking which
 * by kind: 10 goes through ViewUtils.IMPL's alpha calls and 11 through the view's clip bounds. get
 * and set switch on the same kind, so a value read can be written back.
 */
package app.launcher;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * A property of a view that a transition animates, chosen by kind: 10 the transition alpha,
 * 11 the clip bounds.
 */
public final class ViewProperty extends Property<View, Object> {
    public final int kind;

    public ViewProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        switch (kind) {
            case 10:
                return ViewUtils.IMPL.getAlpha(view);
            case 11:
                return view.getClipBounds();
            default:
                // The constructor takes any kind, so an unknown one fails here, at its first read.
                throw new IllegalStateException("no view property written for kind " + kind);
        }
    }

    @Override
    public void set(View view, Object value) {
        switch (kind) {
            case 10:
                // The cast throws if an animator hands kind 10 anything but a Float.
                ViewUtils.IMPL.setAlpha(view, (Float) value);
                return;
            case 11:
                view.setClipBounds((Rect) value);
                return;
            default:
                throw new IllegalStateException("no view property written for kind " + kind);
        }
    }
}
