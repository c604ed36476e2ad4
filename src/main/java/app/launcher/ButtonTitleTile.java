/*
 * Button tile with a title view whose font comes from the data store held in the current
 * dependency root scope.
 */
package app.launcher;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import common.DataStoreImpl;

import np.NPFog;

public final class ButtonTitleTile extends ButtonTile {
    public final TextView titleView;

    public ButtonTitleTile(TileContext tileContext, View view, int flags) {
        super(tileContext, view, (flags & 4) != 0);
        // Flags 12 sets bits 4 and 8, so the parent gets true and the secondary typeface is
        // chosen; with bit 8 clear the primary one is used.
        boolean usePrimaryFont = (flags & 8) == 0;
        this.titleView = (TextView) view.findViewById(NPFog.d(2144409289));
        DependencyScope rootScope = (DependencyScope) DependencyContext.current().registry.rootScope;
        DataStore dataStore = (DataStore) rootScope.get(ClassKeys.of(DataStore.class), null, null);
        FontSet fonts = ((DataStoreImpl) dataStore).fonts;
        Typeface typeface = usePrimaryFont ? fonts.primary.typeface : fonts.secondary.typeface;
        labelView.setTypeface(typeface);
    }
}
