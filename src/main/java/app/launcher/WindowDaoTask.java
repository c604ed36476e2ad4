package app.launcher;

import java.util.concurrent.Callable;

/** A database call on a WindowDao, run by DatabaseCalls; kind picks the call (0: insert). */
public final class WindowDaoTask implements Callable<Object> {
    public final WindowDao dao;
    public final int kind;
    public final WindowQuery query;

    public WindowDaoTask(WindowDao dao, int kind, WindowQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object call() {
        // This kind picks the call. The record's own kind is checked again inside insert.
        switch (kind) {
            case 0:
                // The row id comes back boxed as a Long.
                return dao.insert(query);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
