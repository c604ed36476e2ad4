package app.launcher;

/** Where a host's part comes from: attaching to the host makes it. */
public interface HostScope {
    /** Makes the part this scope gives its host. */
    Object attach();
}
