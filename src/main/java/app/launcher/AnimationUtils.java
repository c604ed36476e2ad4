package app.launcher;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AnimationUtils {
    /** A block's outcome as Kotlin's Result carries it: a FailureResult2 becomes a failure. */
    public static Object unwrap(Object outcome) {
        // Any other outcome, null included, is passed on as a success value.
        return outcome instanceof FailureResult2 ? kotlin.ResultKt.createFailure(((FailureResult2) outcome).failure) : outcome;
    }

    /** Where to grows from preview: see TransitionBounds; to starts at preview's size and place. */
    public static TransitionBounds computeBounds(android.widget.ImageView preview, android.widget.ImageView to) {
        shared.TransitionInfo info = shared.WallpaperViewsKt.computeTransition(preview, to);
        int[] from = new int[2];
        int[] target = new int[2];
        preview.getLocationInWindow(from);
        to.getLocationInWindow(target);
        // The two views' offset in window space, added to to's place in its parent. Preview at
        // window x 40, to at 100 and to.getX() of 20 give x = -40.
        float x = to.getX() + (from[0] - target[0]);
        float y = to.getY() + (from[1] - target[1]);
        // Truncated to int. The rect has preview's size at to's coordinates.
        android.graphics.Rect start = new android.graphics.Rect((int) x, (int) y,
                (int) x + preview.getWidth(), (int) y + preview.getHeight());
        android.graphics.Rect end = new android.graphics.Rect((int) to.getX(), (int) to.getY(),
                (int) to.getX() + to.getWidth(), (int) to.getY() + to.getHeight());
        return new TransitionBounds(start, end, info.clipBounds, info.scale);
    }

    /**
     * Animates view's clip from the from rect to its whole size (to's size), its corners from
     * startRadius to endRadius.
     */
    public static android.animation.Animator createAnimator(View view, android.graphics.Rect from,
            android.graphics.Rect to, float startRadius, float endRadius) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
        view.setClipToOutline(true);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            // At f = 0 the clip is from; at f = 1 it is (0, 0, to.width(), to.height()). For from
            // (10, 20, 110, 220), a to 200 wide and f = 0.5, left is 5 and right 155.
            android.graphics.Rect clip = new android.graphics.Rect(
                    (int) (from.left * (1 - f)), (int) (from.top * (1 - f)),
                    (int) (from.right + (to.width() - from.right) * f),
                    (int) (from.bottom + (to.height() - from.bottom) * f));
            float radius = startRadius + (endRadius - startRadius) * f;
            view.setClipBounds(clip);
            // A new provider on each frame, holding that frame's clip and radius.
            view.setOutlineProvider(new android.view.ViewOutlineProvider() {
                @Override
                public void getOutline(View v, android.graphics.Outline outline) {
                    outline.setRoundRect(clip, radius);
                }
            });
        });
        return animator;
    }

    /** Pads view on its start, end, top and bottom, in that order. */
    public static void setPadding(View view, int start, int end, int top, int bottom) {
        // setPaddingRelative takes start, top, end, bottom, so the middle two swap places from
        // this method's order.
        view.setPaddingRelative(start, top, end, bottom);
    }

    static final long COLOR_CHANGE_MS = 250;

    /**
     * Turns the view's background tint to the colour through a short colour animation; a view
     * with no tint yet takes the colour at once.
     */
    public static void applyAnimation(View view, int color) {
        ColorStateList current = view.getBackgroundTintList();
        // An unchanged colour is also set at once, and no animation is started.
        if (current == null || current.getDefaultColor() == color) {
            view.setBackgroundTintList(ColorStateList.valueOf(color));
            return;
        }
        // The animation starts from the default colour only; the current list's other states are
        // dropped.
        ValueAnimator animator = ValueAnimator.ofArgb(current.getDefaultColor(), color);
        animator.setDuration(COLOR_CHANGE_MS);
        animator.addUpdateListener(a -> view.setBackgroundTintList(ColorStateList.valueOf((int) a.getAnimatedValue())));
        animator.start();
    }

    /** Tints the view's background with color, as a button's colour follows the theme. */
    public static void applyColor(View view, int color) {
        view.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
    }

    /** Inflates a layout for a child of parent, laid out by parent's rules but not yet added. */
    public static View inflate(ViewGroup parent, int layout) {
        // With attachToRoot false, parent supplies the layout params and the caller adds the view.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    // The debug menus' rows. defaults is Kotlin's mask of the arguments left at their defaults;
    // the ones given null here are those.

    public static void showText(DebugMenuBuilder menu, CharSequence text, int defaults) {
        menu.rows.add(new DebugMenuBuilder.Row(DebugMenuBuilder.ROW_TEXT, text, null, null));
    }

    public static void showCopyButton(DebugMenuBuilder menu, CharSequence label, Object icon, boolean outlined,
                                      boolean dismiss, ActionFunction onClick, int defaults) {
        showButton(menu, label, onClick, defaults);
    }

    public static void showButton(DebugMenuBuilder menu, CharSequence label, ActionFunction onClick, int defaults) {
        menu.rows.add(new DebugMenuBuilder.Row(DebugMenuBuilder.ROW_BUTTON, label, null, onClick));
    }

    /** A text field with its hint and starting text; onDone gets the text entered. */
    public static void showLinkDialog(DebugMenuBuilder menu, CharSequence label, CharSequence hint, CharSequence text,
                                      int inputType, int maxLines, Object icon, Object validator,
                                      ActionFunction onDone, Object onCancel, int defaults) {
        // The row holds the starting text and the hint, with onDone as its action.
        menu.rows.add(new DebugMenuBuilder.Row(DebugMenuBuilder.ROW_FIELD, text, hint, onDone));
    }

    /** The text a font request is for; it takes the typeface once the font arrives. */
    public android.widget.TextView fontTarget;

    public void applyTypeface(android.graphics.Typeface typeface) {
        // With no target set, the typeface is dropped.
        if (fontTarget != null) {
            fontTarget.setTypeface(typeface);
        }
    }
}
