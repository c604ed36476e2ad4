package dralalio.launcher.scrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The handle dragged along the home screen's scrollbar; the workspace moves it with the list. */
public class ScrollbarHandle extends View {
    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
