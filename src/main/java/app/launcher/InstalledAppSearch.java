package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Searches the installed apps the home screen lists (hidden ones left out) by fuzzy match of
 * their labels, best match first as FuzzyMatch orders them; apps that match alike keep the label
 * order.
 */
public final class InstalledAppSearch extends SearchProvider {
    public final AppsModel appsModel;
    public final ListItemFactory itemFactory;
    public final Context context;

    public InstalledAppSearch(AppsModel appsModel, ListItemFactory itemFactory, Context context) {
        this.appsModel = appsModel;
        this.itemFactory = itemFactory;
        this.context = context;
    }

    @Override
    public boolean accepts(String query) {
        // Blank or whitespace-only queries are refused, so searching runs only for a query with a
        // visible character.
        return !query.trim().isEmpty();
    }

    @Override
    public ResultFlow search(String query, String normalized) {
        // Only the normalized query is matched; the raw one goes unused here.
        return new TaskFlow((receiver, completion) -> rank(normalized));
    }

    /** The rows of the apps whose label holds the query's letters in order, best first. */
    @SuppressWarnings("unchecked")
    public List<BaseItem> rank(String query) {
        PackageManager packages = context.getPackageManager();
        // Read once per search; apps hidden later show until the next query.
        Collection<ComponentName> hidden = (Collection<ComponentName>) appsModel.hiddenAppsChanged.current();
        ArrayList<Ranked> found = new ArrayList<>();
        for (ComponentName app : (List<ComponentName>) appsModel.appsChanged.current()) {
            if (hidden.contains(app)) continue;
            String label;
            try {
                // Labels load anew on each search, so a renamed app matches at once.
                label = packages.getActivityInfo(app, 0).loadLabel(packages).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // Removed since the list was read; the next reload drops it.
                continue;
            }
            FuzzyMatch match = FuzzyMatcher.match(query, label);
            // No match means the query's letters do not occur in order in the label; the app is
            // dropped.
            if (match != null) found.add(new Ranked(app, label, match));
        }
        // Ties in match break by label ignoring case, so "alpha" comes before "Beta".
        found.sort((a, b) -> {
            int byMatch = a.match.compareTo(b.match);
            return byMatch != 0 ? byMatch : a.label.compareToIgnoreCase(b.label);
        });
        ArrayList<BaseItem> rows = new ArrayList<>(found.size());
        for (Ranked app : found) {
            // Each row opens the app as the home screen does, with MAIN and LAUNCHER.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(app.component);
            rows.add(ListItemFactory.buildItem(itemFactory, 0, app.label, 0, null, 0, null, null, true,
                    ItemOrigin.SEARCH, 0L, new IntentAction(context, launch), 0));
        }
        return rows;
    }

    /**
     * Keeps app, label and match together so the sort needs no label reload.
     */
    private static final class Ranked {
        final ComponentName component;
        final String label;
        final FuzzyMatch match;

        Ranked(ComponentName component, String label, FuzzyMatch match) {
            this.component = component;
            this.label = label;
            this.match = match;
        }
    }
}
