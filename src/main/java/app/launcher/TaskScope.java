package app.launcher;

/** The coroutine scope a database task runs in. */
public interface TaskScope extends CoroutineScope {
}
