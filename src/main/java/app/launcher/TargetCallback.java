package app.launcher;

import java.lang.ref.WeakReference;

import dralalio.launcher.theming.BackgroundTintView;

/**
 * A function bound to a target, its kind picking what it does with the argument. Only the two
 * kinds the home screen uses are here, the same two as in ActionDispatcher (6 and its default):
 * 6 shows or hides a BackgroundTintView's tint by a Boolean; 24 tells whether a WeakReference
 * still points to the target (a cleared one does not).
 */
public final class TargetCallback implements ActionFunction {
    public final int kind;
    public final Object target;

    public TargetCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 6:
                ((BackgroundTintView) target).setShowTint((Boolean) arg);
                return UnitResult.UNIT;
            case 24:
                return ((WeakReference<?>) arg).get() == target;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
