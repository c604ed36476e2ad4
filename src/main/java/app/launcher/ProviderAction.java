package app.launcher;

import android.content.Intent;
import android.net.Uri;

/**
 * Actions of a search provider's row. Kind 7: looks for the query being searched in the app store.
 */
public final class ProviderAction implements ActionFunction {
    public final int kind;
    public final Object provider;

    public ProviderAction(int kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 7: {
                // Kind 7 needs an AppSearchProvider; any other provider fails this cast.
                AppSearchProvider apps = (AppSearchProvider) provider;
                // The query is the one the search bar holds now, shared through the container.
                SearchState search = (SearchState) LauncherUtils.koin(apps.context)
                        .get(ClassKeys.key(SearchState.class), null, null);
                // The query is trimmed and sent as the q parameter of a market search;
                // appendQueryParameter encodes it.
                Uri store = Uri.parse("market://search").buildUpon()
                        .appendQueryParameter("q", search.queryText().trim()).build();
                // Launched through IntentAction, with the row passed on as its argument.
                new IntentAction(apps.context, new Intent(Intent.ACTION_VIEW, store)).invoke(row);
                return null;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
