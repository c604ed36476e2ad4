// Stand-in for androidx.core.graphics.drawable.IconCompat: a platform Icon that loads its drawable.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public class IconCompat {
    public final Icon icon;

    public IconCompat(Icon icon) {
        this.icon = icon;
    }

    public Drawable loadDrawable(Context context) {
        return icon.loadDrawable(context);
    }
}
