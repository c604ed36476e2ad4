/*
 * Hands each decoder to ImageDecodeHelper.prepare once the image header is read, before any pixels
 * are decoded.
 */
package app.launcher;

import android.graphics.ImageDecoder;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source src) {
        ImageDecodeHelper.prepare(decoder);
    }
}
