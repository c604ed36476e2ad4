/*
 * Acts as the chooser's callback: a FontOptionKey saves its option number, a FileFontKey saves
 * option 1 and the file's name through FontManager, and any other key saves nothing.
 */
package app.launcher;

/** Saves the font picked in the chooser: an option by number or a font file. */
public final class FontSelectionListener implements ActionFunction {
    public final FontManager fontManager;
    public final FontSettingsScreen screen;
    public final FontOptionKey initialKey;

    public FontSelectionListener(FontManager fontManager, FontSettingsScreen screen, FontOptionKey initialKey, int defaults) {
        this.fontManager = fontManager;
        this.screen = screen;
        this.initialKey = initialKey;
    }

    @Override
    public Object invoke(Object key) {
        if (key instanceof FontOptionKey) {
            fontManager.select((FontOptionKey) key);
        } else if (key instanceof FileFontKey) {
            fontManager.selectFile(((FileFontKey) key).file);
        }
        // The unit value comes back for every key, whether or not anything was saved.
        return UnitValue.INSTANCE;
    }
}
