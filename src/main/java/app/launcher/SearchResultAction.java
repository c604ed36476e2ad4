/*
 * Holds one result string and the provider whose context it needs. invoke dispatches on kind.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Actions of a search source's result. Kind 0: copies a calculator result to the clipboard. */
public final class SearchResultAction implements ActionFunction {
    public final AppSearchProvider provider;
    public final String result;
    public final int kind;

    public SearchResultAction(AppSearchProvider provider, String result, int kind) {
        this.provider = provider;
        this.result = result;
        this.kind = kind;
    }

    /**
     * The row argument is not read; the text copied is always the result field.
     */
    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 0:
                ClipboardManager clipboard = provider.context.getSystemService(ClipboardManager.class);
                // getSystemService may return null, and then the copy is skipped without an error.
                if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText(null, result));
                return null;
            default:
                // Any kind but 0 throws, so each new kind needs its own case.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
