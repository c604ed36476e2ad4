/*
 * Wraps another font callback. A retrieved typeface is first applied to a paint through
 * fontHandler, using the stored context, and only then forwarded to the delegate. A failure is
 * forwarded with its reason unchanged.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends Registry {
    public final FontHandler fontHandler;
    public final Context appContext;
    public final TextPaint paint;
    public final Registry delegate;

    public TypefaceCallbackWrapper(
            FontHandler fontHandler,
            Context appContext,
            TextPaint paint,
            Registry delegate
    ) {
        this.fontHandler = fontHandler;
        this.appContext = appContext;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isCached) {
        // Because the font is applied before forwarding, the delegate already sees the updated
        // paint.
        fontHandler.applyFont(appContext, paint, typeface);
        delegate.onFontRetrieved(typeface, isCached);
    }
}
