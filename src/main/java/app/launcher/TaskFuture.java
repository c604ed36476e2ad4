package app.launcher;

import java.util.concurrent.Future;

/** A future whose outcome a FutureCallbackTask hands to a callback once it is done. */
public interface TaskFuture<V> extends Future<V> {
}
