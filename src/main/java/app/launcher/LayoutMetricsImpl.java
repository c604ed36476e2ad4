package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

/**
 * The home screen's insets and sizes in pixels. The activity writes them as insets arrive and
 * layout passes run, and tells the listeners; the keyboard inset also follows its animation.
 */
public class LayoutMetricsImpl implements LayoutMetrics {
    // WindowInsets.Type.ime(), fixed by the platform.
    private static final int IME = 8;

    public final Context context;
    public final SharedPreferences preferences;
    public final ListenerSet<LayoutMetricsListener> listeners = new ListenerSet<>();
    public final InsetsAnimationCallback insetsAnimationCallback = new ImeAnimationCallback();
    // Screen density when the sizes below were computed; the activity compares it on creation.
    public float density;
    // The last snapshot the root view received; null until the first one arrives.
    public InsetsSnapshot windowInsets;
    // Bars and cutout, counted even while hidden, so content does not jump when they show.
    public InsetValues systemInsets = InsetValues.NONE;
    public InsetValues gestureInsets = InsetValues.NONE;
    /**
     * Change it through setImeBottomInset so the listeners are told.
     */
    public int imeBottomInset;
    public int rootHeight;
    public int toolbarHeight;
    public int toolbarMarginVertical;
    public int topPadding;
    public int favoritesTopPadding;

    public LayoutMetricsImpl(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Space above the list: the status bar plus the toolbar box with its margins above and below.
     * In a short window (split screen) it takes at most half the root, so content stays visible.
     */
    public int computeTopPadding(int rootHeight, int statusBarHeight) {
        int padding = statusBarHeight + toolbarMarginVertical * 2 + toolbarHeight;
        // A rootHeight of 0 means not measured yet, so no cap applies. E.g. status 24 + 2×8 margin
        // + 56 toolbar = 96; a 150 px root caps it at 75.
        return rootHeight > 0 ? Math.min(padding, rootHeight / 2) : padding;
    }

    /** Favorites may be pushed down at most to the middle of the window, below the top padding. */
    public int maxFavoritesPadding() {
        // Never negative: a top padding past the middle leaves favorites no room. E.g. root 800,
        // top 96 gives 304.
        return Math.max(0, rootHeight / 2 - topPadding);
    }

    public int limitFavoritesPadding(int padding) {
        // Clamps to 0..max, so a negative request becomes 0.
        return Math.max(0, Math.min(padding, maxFavoritesPadding()));
    }

    void setImeBottomInset(int inset) {
        // Equal values return early, so listeners hear only real changes among the many per-frame
        // calls from onProgress.
        if (imeBottomInset == inset) {
            return;
        }
        imeBottomInset = inset;
        List<LayoutMetricsListener> items = listeners.items;
        // If a listener removes itself from items during its call, walking backwards keeps the
        // rest from being skipped.
        for (int i = items.size() - 1; i >= 0; i--) {
            items.get(i).onImeInsetChanged();
        }
    }

    /**
     * Follows the keyboard as it slides so that what sits on it moves with it; the window insets
     * carry the end position from the start, so the end of the animation restores it.
     */
    final class ImeAnimationCallback extends InsetsAnimationCallback {
        ImeAnimationCallback() {
            // Views below the root may follow the animation too.
            super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        }

        @Override
        public InsetsSnapshot onProgress(InsetsSnapshot insets,
                List<InsetsAnimationBase> runningAnimations) {
            // Insets left as they are: this only watches.
            setImeBottomInset(insets.impl.getInsets(IME).bottom);
            return insets;
        }

        @Override
        public void onEnd(InsetsAnimationBase animation) {
            // Only the keyboard's own animation; a bar animation ending mid-slide would jump it.
            if ((animation.getTypeMask() & IME) != 0 && windowInsets != null) {
                // This settles on the stored end position even when the last progress frame
                // stopped short of it.
                setImeBottomInset(windowInsets.impl.getInsets(IME).bottom);
            }
        }
    }
}
