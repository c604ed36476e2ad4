package app.launcher;

// base
public abstract class AbstractBase extends CoroutineLauncher {
}
