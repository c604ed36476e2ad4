package app.launcher;

/** A host whose toolbar follows its lifecycle. */
public interface ToolbarHost {
    NavigatorType getNavigator();
}
