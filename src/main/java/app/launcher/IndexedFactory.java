package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/** Creates the component selected by kind; it needs nothing from the graph. */
public final class IndexedFactory implements Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call makes a new object; nothing is shared between calls.
        switch (kind) {
            case 27:
                // A counter that hands out indexes in order, from 0, each one once.
                return new AtomicInteger();
            default:
                // Any other kind fails at once instead of returning null.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
