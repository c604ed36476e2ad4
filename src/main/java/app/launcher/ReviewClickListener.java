package app.launcher;

import java.lang.ref.WeakReference;

/**
 * Run when a dialog goes away, by kind: 6 forgets the weather location dialog, so the weather
 * screen no longer holds it.
 */
public final class ReviewClickListener implements Runnable {
    public final Object owner;
    public final WeakReference<?> dialogRef;
    public final Object continuation;
    public final int kind;

    public ReviewClickListener(Object owner, WeakReference<?> dialogRef, Object continuation, int kind) {
        this.owner = owner;
        this.dialogRef = dialogRef;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                dialogRef.clear();
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
