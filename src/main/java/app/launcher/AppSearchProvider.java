/*
 * Search source with two modes picked by the constructor: kind 0 wraps a Calculator and turns
 * digit-bearing queries into a result row, kind 1 offers a row for finding more apps. hostRef
 * holds the Calculator or LauncherHost that matches kind.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class AppSearchProvider extends SearchSource {
    public final ListItemFactory itemBuilder;
    public final Object hostRef;
    public final Context context;
    public final int kind;

    public AppSearchProvider(Calculator calculator, ListItemFactory itemFactory, Context context) {
        super();
        kind = 0;
        hostRef = calculator;
        itemBuilder = itemFactory;
        this.context = context;
    }
    public AppSearchProvider(Context context, LauncherHost launcher, ListItemFactory itemFactory) {
        super();
        kind = 1;
        this.context = context;
        hostRef = launcher;
        itemBuilder = itemFactory;
    }

    @Override
    public final boolean matchesQuery(String query) {
        // Kind 0 matches any query containing at least one digit, e.g. "12+3" matches while "abc"
        // and "" do not.
        switch (this.kind) {
            case 0:
                boolean z = false;
                int i = 0;
                while (true) {
                    if (i >= query.length()) {
                        break;
                    } else if (Character.isDigit(query.charAt(i))) {
                        z = true;
                        break;
                    } else {
                        i++;
                    }
                }
                return z;
            default:
                // Kind 1 matches unless QueryFilter excludes the query or QueryPatterns matches
                // it.
                return !QueryFilter.isExcluded(query) && !QueryPatterns.matches(query);
        }
    }

    @Override
    public final BaseItem createSearchItem(String query) {
        ListItem item;
        switch (this.kind) {
            case 0:
                // The cast holds only for kind 0; a null evaluation yields no item at all.
                String s = ((Calculator) hostRef).evaluate(query);
                if (s != null) {
                    item = ListItemFactory.buildItem(itemBuilder, 0, s, 0, null, R.drawable.ic_ip_cat_calculator, null, null, true, ItemOrigin.SEARCH, 412316860422L, new SearchResultAction(this, s, 0), 445);
                } else {
                    item = null;
                }
                return item;
            default:
                // Kind 1 builds its row on every call, regardless of the query text.
                return ListItemFactory.buildItem(itemBuilder, R.string.search_more_apps, null, 0, null, 0, null, null, true, ItemOrigin.SEARCH, 412316860420L, new ProviderAction(7, this), 510);
        }
    }
}
