package app.launcher;

import java.io.File;

/** Removes a font file from the chooser; the chosen font goes back to the default when it was this file. */
public final class RemoveFontAction implements ActionFunction {
    public final FontSettingsScreen screen;
    public final FontManager fontManager;
    public final File file;

    public RemoveFontAction(FontSettingsScreen screen, FontManager fontManager, File file, int defaults) {
        this.screen = screen;
        this.fontManager = fontManager;
        this.file = file;
    }

    @Override
    public Object invoke(Object arg) {
        // Option 1 with this file's name stored means this file is the chosen font; option 2 is
        // selected before the file goes, so the choice never names a deleted file.
        if (fontManager.getSelectedOption() == 1
                && file.getName().equals(fontManager.prefs.getString(FontManager.KEY_FILE_NAME, null))) {
            fontManager.select(new FontOptionKey(2));
        }
        file.delete();
        return UnitValue.INSTANCE;
    }
}
