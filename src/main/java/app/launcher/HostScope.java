package app.launcher;

/**
 * Where a host's part comes from: attaching to the host makes it. It is also the scope of the
 * screen that hosts prompts and lists, whose work ends with the screen.
 */
public interface HostScope extends kotlinx.coroutines.CoroutineScope {
    /** Makes the part this scope gives its host. */
    Object attach();
}
