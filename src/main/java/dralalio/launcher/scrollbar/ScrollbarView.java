package dralalio.launcher.scrollbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dralalio.launcher.R;

/**
 * The home screen's scrollbar, holding the app list. Its track runs between the top and bottom
 * insets the activity sets; changedInsets marks which of them changed (bit 1 top, bit 2 bottom)
 * until the next draw applies them. Its offset, how far the scrollbar has slid in from the end
 * edge, is animated by offsetAnimator.
 */
public class ScrollbarView extends FrameLayout {
    public int topInset;
    public int bottomInset;
    public boolean hasTopInset;
    public boolean hasBottomInset;
    public int changedInsets;
    /** The track's bounds, kept clear of the insets. */
    public final Rect trackBounds = new Rect();
    /** The offset it rests at: slid in by the scrollbar's width. */
    public final float defaultOffset;
    public float targetOffset;
    public float offset;
    public final OffsetAnimator offsetAnimator = new OffsetAnimator();

    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultOffset = context.getResources().getDimensionPixelSize(R.dimen.scrollbar_width);
        offset = defaultOffset;
        targetOffset = defaultOffset;
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 3 sets both bits, so the next draw rebuilds trackBounds for the new size even if no
        // inset changed.
        changedInsets |= 3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (changedInsets != 0) {
            // An inset counts only while its flag is set; with neither set, a 200px-high view gets
            // a track from 0 to 200.
            trackBounds.set(0, hasTopInset ? topInset : 0, getWidth(),
                    getHeight() - (hasBottomInset ? bottomInset : 0));
            // Cleared only here, so inset changes between draws are applied once, on the next
            // draw.
            changedInsets = 0;
        }
        super.onDraw(canvas);
    }

    /** Moves offset from `from` to `to`; running stays set until it ends. */
    public final class OffsetAnimator {
        public float from;
        public float to;
        public boolean running;
        private ValueAnimator animator;

        public void start() {
            // Cancelling first keeps two animators from writing offset at once.
            if (animator != null) animator.cancel();
            ValueAnimator next = ValueAnimator.ofFloat(from, to);
            next.addUpdateListener(a -> {
                // Each frame writes offset and redraws; nothing else here moves it.
                offset = (float) a.getAnimatedValue();
                invalidate();
            });
            next.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator a) {
                    // cancel() also ends the old animator; the check keeps its end from clearing
                    // running for the newer one.
                    if (animator == next) running = false;
                }
            });
            animator = next;
            next.start();
        }
    }
}
