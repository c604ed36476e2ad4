/*
 * Applies a dark-text mode taken from a one-element list. If it differs from the mode captured at
 * construction, it updates the ThemeSource and writes the mode to preferences. It notifies the
 * listener only when the darkText flag changed as a result.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.theming.ThemeSource;

import java.util.List;

public final class DarkTextModeSetter implements Function3 {
	public final ThemeSource settings;
	public final int mode;

	public DarkTextModeSetter(ThemeSource settings, int mode) {
		this.settings = settings;
		this.mode = mode;
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
	    EditorScope scope = (EditorScope)p1;
		ParticipationChoice sort = (ParticipationChoice)p2;
		List subset = (List)p3;
		if (subset.size() != 1) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		// Read before setMode so the later comparison can tell whether the switch flipped
		// darkText.
		boolean darkText = settings.darkText;
		int mode = ((Number)CollectionUtils.first(subset)).intValue();
		if (this.mode != mode) {
			settings.setMode(mode);
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putInt("dralalio.launcher.key.DARK_TEXT_MODE", mode);
			editor.apply();
			if (darkText != settings.darkText) {
				((ThemeChangeListener)settings.listener).onThemeChanged(settings.settingsKey);
			}
		}
		return UnitResult.UNIT;
	}
}
