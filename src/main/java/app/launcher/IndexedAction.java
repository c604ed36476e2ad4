package app.launcher;

import android.content.Context;

/**
 * A settings row's action, by the index of the factory's page callback it runs; it is handed the
 * context of the page that shows the row.
 */
public final class IndexedAction implements ActionFunction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object context) {
        // context must be a Context or the cast throws. A new factory is made on each call.
        return new ServiceFactory(index).invoke(new SearchSettingsPage((Context) context), null);
    }
}
