package app.launcher;

import android.app.WallpaperInfo;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35 lacks, so
 * WallpaperManager cannot load at all. This one keeps what a device's wallpaper service keeps: the
 * image set (counted by id, as the system numbers each new wallpaper) and the last offsets.
 * Registered for every run in robolectric.properties.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerHostShadow {
    /**
     * One manager per application. It is rebuilt when the application changes, and a new instance
     * brings a new shadow with fresh fields.
     */
    private static WallpaperManager instance;
    // The application the instance serves: each test runs with a new one, and so starts from a
    // device with no wallpaper set (Robolectric calls no resetter of a shadow it is only told of).
    private static Context application;
    private int systemWallpaperId;
    // The colours of the image set, as the wallpaper service reports them; none before one is set.
    private WallpaperColors systemColors;
    /**
     * -1 marks offsets never sent, and tests compare against it.
     */
    public float xOffset = -1f;
    public float yOffset = -1f;

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The comparison is by identity on the application context.
        if (instance == null || application != app) {
            instance = org.robolectric.util.ReflectionHelpers.callConstructor(WallpaperManager.class);
            application = app;
        }
        return instance;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        // Null reports a static image rather than a live wallpaper.
        return null;
    }

    @Implementation
    protected int getWallpaperId(int which) {
        // Only the system flag has an id, even when combined with others. A lock-only query gives
        // 0.
        return (which & WallpaperManager.FLAG_SYSTEM) != 0 ? systemWallpaperId : 0;
    }

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        // The first image set gets id 1, so an untouched device reports 0.
        systemWallpaperId++;
        systemColors = WallpaperColors.fromBitmap(bitmap);
    }

    @Implementation
    protected WallpaperColors getWallpaperColors(int which) {
        // Lock-screen colours are always null here.
        return (which & WallpaperManager.FLAG_SYSTEM) != 0 ? systemColors : null;
    }

    @Implementation
    protected void setWallpaperOffsets(IBinder windowToken, float xOffset, float yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
}
