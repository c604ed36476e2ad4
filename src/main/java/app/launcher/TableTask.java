package app.launcher;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** A table's work by kind: 3 writes the changed value (marked in ref) to the table's repository. */
public final class TableTask implements Runnable {
    public final int kind;
    public final Table table;

    public TableTask(int kind, Table table) {
        this.kind = kind;
        this.table = table;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // For kind 3, table.ref must be an AtomicMarkableReference, and the key and value
                // must be Strings, or a cast throws.
                AtomicMarkableReference ref = (AtomicMarkableReference) table.ref;
                Object value;
                // Clearing the mark under the lock means a later change is written by its own task.
                synchronized (ref) {
                    if (!ref.isMarked()) {
                        // Unmarked means an earlier task already wrote the value, so nothing is
                        // done.
                        return;
                    }
                    value = ref.getReference();
                    ref.set(value, false);
                }
                ((Repository) table.repository).write((String) table.key, (String) value);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
