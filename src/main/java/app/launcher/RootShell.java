package app.launcher;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A root shell. Root is a device feature: the commands go to a replaceable runner, which a
 * rooted device would back with su. This build's runner has no su to run them with, so it
 * answers as a device without root does: nonzero exit code.
 */
public final class RootShell {
    /** Runs a shell's commands and answers their result. */
    public interface Runner {
        ShellResult run(List<String> commands);
    }

    /** A device without root: su is not there to run anything. */
    public static final Runner NO_ROOT = commands -> new ShellResult(1, Collections.emptyList(),
            Collections.singletonList("su: not found"));

    /** The device's runner; a device with root replaces it. */
    public static volatile Runner runner = NO_ROOT;

    /** Where a shell is opened: off the UI thread, one at a time. */
    public static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "root-shell");
        // A daemon thread, so a queued or hung command does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Each shell keeps the runner it was built with; replacing runner later does not change it.
     */
    private final Runner shellRunner;

    public RootShell(Runner shellRunner) {
        this.shellRunner = shellRunner;
    }

    public ShellResult run(List<String> commands) {
        return shellRunner.run(commands);
    }
}
