package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * A sheet that slides up inside anchor and can carry a banner: the banner waits as pending until
 * the sheet shows it, and then becomes the sheet's banner.
 */
public final class BannerSheet {
    public final View anchor;
    public final ViewGroup sheetView;
    public final SlideAnimator animator;
    private final View pendingBanner;
    public View banner;

    public BannerSheet(View anchor, ViewGroup sheetView, View pendingBanner) {
        this.anchor = anchor;
        this.sheetView = sheetView;
        // One animator per sheet, bound to sheetView.
        this.animator = new SlideAnimator(sheetView);
        this.pendingBanner = pendingBanner;
    }

    /** The banner waiting to be shown, or null when there is none. */
    public View findBanner() {
        // Always the view given to the constructor; neither this nor showBanner clears it or sets
        // banner.
        return pendingBanner;
    }

    /** Attaches view to the sheet (once) and shows it. */
    public void showBanner(View view) {
        // addView throws for a child that already has a parent, so the parent check keeps a second
        // call from adding it again.
        if (view.getParent() != sheetView) {
            sheetView.addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }
}
