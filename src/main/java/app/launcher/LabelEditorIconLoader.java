/*
 * Given a Context, invoke returns the icon of the item being renamed, through IconLoaders.iconOf.
 */
package app.launcher;

import android.content.Context;

/** Loads the icon of the item being renamed. */
public final class LabelEditorIconLoader implements ActionFunction {
    public final LabelEditor editor;

    public LabelEditorIconLoader(LabelEditor editor, Object continuation) {
        this.editor = editor;
    }

    @Override
    public Object invoke(Object context) {
        // editor.item is typed Object, so it is cast back to LauncherItem.
        return IconLoaders.iconOf((LauncherItem) editor.item, (Context) context);
    }
}
