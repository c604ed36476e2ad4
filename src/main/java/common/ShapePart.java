package common;

public class ShapePart {
    // The running dependency container; null until LauncherModules.initialize starts it.
    public static KoinRegistry koinApplication;
}
