package app.launcher;

import java.io.File;

/**
 * Work handed on to run later, picked by kind: 9 restores a backup file, 21 opens a link from a
 * dialog.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public IndexedRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        // kind decides how target and argument are cast. A mismatch throws ClassCastException when
        // run, not when built.
        switch (kind) {
            case 9:
                ((ContentProcessor) target).restore((File) argument);
                break;
            case 21:
                ObjectsUtil.openUrl(((DialogHost) target).context, (String) argument);
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
