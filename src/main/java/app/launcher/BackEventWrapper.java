package app.launcher;

import android.window.BackEvent;

/**
 * The values of one back gesture event, copied out of the platform event.
 */
public final class BackEventWrapper {
    public final float touchX;
    public final float touchY;
    // 0 when the gesture starts, 1 when it would commit.
    public final float progress;
    // BackEvent.EDGE_LEFT or BackEvent.EDGE_RIGHT.
    public final int swipeEdge;

    /**
     * BackEvent exists from API 34 on, so this is only built there. The four values are read once,
     * here.
     */
    public BackEventWrapper(BackEvent backEvent) {
        this.touchX = backEvent.getTouchX();
        this.touchY = backEvent.getTouchY();
        this.progress = backEvent.getProgress();
        this.swipeEdge = backEvent.getSwipeEdge();
    }
}
