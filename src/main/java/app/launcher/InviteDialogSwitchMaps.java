package app.launcher;

/** The invite sheet's case per Pro status: 1 for Pro, 2 for a trial, 0 otherwise. */
public final class InviteDialogSwitchMaps {
    /**
     * Indexed by ordinal; statuses other than PRO and TRIAL stay 0 from the array's defaults.
     */
    public static final int[] $SwitchMap$b$ProStatus = new int[ProStatus.values().length];

    static {
        $SwitchMap$b$ProStatus[ProStatus.PRO.ordinal()] = 1;
        $SwitchMap$b$ProStatus[ProStatus.TRIAL.ordinal()] = 2;
    }

    private InviteDialogSwitchMaps() {
    }
}
