/*
 * Copies the given insets into a platform WindowInsets.Builder, lets the system window edges be
 * overwritten, then wraps the built result as new AppWindowInsets.
 */
package app.launcher;

import android.graphics.Insets;
import android.view.WindowInsets;

/** From Android 10, the platform's insets builder, started from the given insets. */
public class InsetsBuilderApi29 implements InsetsBuilder {
    final WindowInsets.Builder builder;

    public InsetsBuilderApi29(AppWindowInsets insets) {
        this.builder = new WindowInsets.Builder(insets.toWindowInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetValues v) {
        // Converts the four pixel edges into a platform Insets value.
        builder.setSystemWindowInsets(Insets.of(v.left, v.top, v.right, v.bottom));
    }

    @Override
    public AppWindowInsets build() {
        return new AppWindowInsets(builder.build());
    }
}
