package app.launcher;

import java.io.File;

/**
 * A dialog's callback; kind picks what it does with its target: 1 counts a declined calendar
 * prompt, 6 deletes a font file, 7 asks the font screen for a custom font.
 */
public final class DialogCallbackAction implements ActionFunction {
    public final Object target;
    public final int kind;

    /**
     * A kind outside 1, 6 and 7 is accepted here and throws only once invoked.
     */
    public DialogCallbackAction(Object target, Object continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            // Each invoke adds one, so a callback run twice counts two declines.
            case 1:
                ((CalendarPrompt) target).dismissed++;
                break;
            // The result of delete is dropped. A file that is already gone raises no error.
            case 6:
                ((File) target).delete();
                break;
            case 7:
                ((FontSettingsScreen) target).requestCustomFont();
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
        // The renderer's run ignores this, so the dialog gets no answer from it.
        return UnitValue.INSTANCE;
    }
}
