package app.launcher;

import java.util.ArrayList;

/**
 * The home screen's scroll progress, 0 at the start and 1 at the end, and the listeners told of
 * each change.
 */
public final class ScrollSourceImpl {
    public final ArrayList<ScrollListener> listeners = new ArrayList<>();
    public float progress;

    public final void setProgress(float progress) {
        // An equal value tells no one. Writing the public field directly skips the listeners.
        if (this.progress == progress) return;
        this.progress = progress;
        // Copied, so a listener may remove itself while being told.
        for (ScrollListener listener : new ArrayList<>(listeners)) listener.onScrollChanged(progress);
    }
}
