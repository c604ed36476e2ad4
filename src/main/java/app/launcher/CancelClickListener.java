package app.launcher;

/**
 * A dialog's cancel or reset button. Kind 2 turns a consent sheet's feature off; kind 3 clears
 * the settings the reader was read from.
 */
public final class CancelClickListener implements ActionFunction {
    public final Object target;
    public final Object extra;
    public final int kind;

    public CancelClickListener(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Kinds other than 2 and 3 throw when the button is used, not when the listener is built.
        switch (kind) {
            // 2: a consent sheet's cancel leaves its feature off.
            case 2:
                ((SettingsHolder) target).setEnabled(false);
                return UnitResult.INSTANCE;
            case 3:
                ((PreferencesReader) target).store.edit().clear().commit();
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
