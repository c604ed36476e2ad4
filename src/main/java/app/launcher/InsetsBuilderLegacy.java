package app.launcher;

import android.view.WindowInsets;

/** Before Android 10, insets are copied with new system window edges by replacing them. */
public final class InsetsBuilderLegacy implements InsetsBuilder {
    private WindowInsets insets;

    public InsetsBuilderLegacy(AppWindowInsets insets) {
        this.insets = insets.toWindowInsets();
    }

    @Override
    public void setSystemWindowInsets(InsetValues v) {
        // replaceSystemWindowInsets returns a new object, so the field must be reassigned.
        insets = insets.replaceSystemWindowInsets(v.left, v.top, v.right, v.bottom);
    }

    @Override
    public AppWindowInsets build() {
        return new AppWindowInsets(insets);
    }
}
