package app.launcher;

import android.app.WallpaperManager;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: Robolectric's WallpaperManager keeps no wallpaper offsets. A device's window manager
 * holds the last ones set; this keeps them for the test to read.
 * Not a subclass of Robolectric's shadow: that one names SDK 36 types, which SDK 35 lacks.
 */
@Implements(WallpaperManager.class)
public class WallpaperOffsetShadow {
    static float lastX = Float.NaN;
    static float lastY = Float.NaN;

    @Implementation
    protected void setWallpaperOffsets(IBinder windowToken, float xOffset, float yOffset) {
        lastX = xOffset;
        lastY = yOffset;
    }
}
