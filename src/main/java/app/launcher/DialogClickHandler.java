package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

/**
 * A dialog button's click: arity counts the sheet, view and continuation it is handed; kind picks
 * what the click does.
 */
public final class DialogClickHandler implements TriFunction {
    /** Opens the article on allowing restricted settings (the restricted settings dialog). */
    public static final int OPEN_RESTRICTED_SETTINGS_ARTICLE = 6;

    public final int arity;
    public final int kind;
    public final IconContinuation completion;

    public DialogClickHandler(int arity, int kind, IconContinuation completion) {
        this.arity = arity;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        switch (kind) {
            // The view and continuation arguments are not read for this kind.
            case OPEN_RESTRICTED_SETTINGS_ARTICLE: {
                // sheet must be an AppListSource, otherwise the cast throws ClassCastException.
                Context context = ((AppListSource) sheet).getContext();
                // The address comes from a string resource, so each locale can point to its own
                // article.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(context.getString(R.string.restricted_settings_article_url)));
                // The sheet's context may not be an activity's.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return UnitResult.INSTANCE;
            }
            default:
                // Any kind other than 6 fails here on the first click, not at construction.
                throw new IllegalArgumentException("no dialog click of kind " + kind);
        }
    }
}
