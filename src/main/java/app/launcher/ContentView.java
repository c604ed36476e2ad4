package app.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame a host's hosted screens are laid out in. */
public class ContentView extends FrameLayout {
    public ContentView(Context context) {
        // Only this constructor exists, so the view can't be inflated from XML.
        super(context);
    }
}
