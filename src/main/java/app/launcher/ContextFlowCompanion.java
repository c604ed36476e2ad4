package app.launcher;

/** The companion of ContextFlowProvider; it holds nothing of its own. */
public final class ContextFlowCompanion {
}
