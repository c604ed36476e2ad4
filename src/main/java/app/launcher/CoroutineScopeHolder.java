package app.launcher;

import android.graphics.Rect;
import android.os.Bundle;

/** Starts an item's app from the bounds it was tapped in. */
public interface CoroutineScopeHolder {
    void startItem(ItemInfo item, Object extra, Rect bounds, Bundle options);
}
