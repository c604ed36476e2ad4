package app.launcher;

/** Where screen controllers are registered while they are live; see FeedDao. */
public interface CoroutineContextHolder {
}
