package shared;

import android.view.View;

/** What happens to a view when its animation ends. Kind 6: the view is hidden, keeping its place. */
public final class AnimationEndAction {
    public final int kind;

    public AnimationEndAction(int kind) {
        this.kind = kind;
    }

    public void run(View view) {
        if (kind == 6) {
            // INVISIBLE rather than GONE, so the views around it don't move.
            view.setVisibility(View.INVISIBLE);
            return;
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
