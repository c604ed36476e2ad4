/*
 * Margin layout params extended with spanIndex and spanSize, both 0 by default; each constructor
 * forwards to the platform superclass, and the copy constructor also takes spanIndex from its
 * source.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginLayoutParams extends ViewGroup.MarginLayoutParams
{
    public int spanIndex;
    public int spanSize;

    public MarginLayoutParams(int i, int i2){
        super(i, i2);
    }

    public MarginLayoutParams(MarginLayoutParams layoutParams){
        super(layoutParams);
        spanIndex = 0;
        spanIndex = layoutParams.spanIndex;
    }

    public MarginLayoutParams(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public MarginLayoutParams(ViewGroup.LayoutParams layoutParams){
        super(layoutParams);
        spanIndex = 0;
    }
}
