package app.launcher;

import android.graphics.ImageDecoder;

/**
 * ImageDecoder exists only from API 28 on.
 */
public abstract class ImageDecodeHelper {
    // Decodes into ordinary memory, so the bitmap can be drawn on a software Canvas.
    public static void prepare(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
