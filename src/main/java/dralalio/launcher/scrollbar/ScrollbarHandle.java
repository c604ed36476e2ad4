package dralalio.launcher.scrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The handle dragged along the home screen's scrollbar; the workspace moves it with the list. */
public class ScrollbarHandle extends View {
    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour of the mark drawn on the handle; set with the theme. */
    public int indicatorColor;
    public final android.graphics.Paint indicatorPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /** A short line across the handle's middle, in the indicator colour. */
    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        indicatorPaint.setStrokeWidth(Math.max(1f, getHeight() / 12f));
        // The stroke is a twelfth of the height, at least 1px, over the middle 40% of the width; a
        // 100×48px handle draws 30 to 70 at 4px.
        canvas.drawLine(getWidth() * 0.3f, y, getWidth() * 0.7f, y, indicatorPaint);
    }
}
