package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * One run of commands in a shell: what to run, and how its result reaches the caller (the
 * callback, on callbackExecutor, through completion once result is set).
 */
public final class ShellJob {
    public final List<CommandSource> sources = new ArrayList<>();
    /**
     * Must be set before the job runs: ShellTask calls it right after setting result.
     */
    public Runnable completion;
    public Executor callbackExecutor;
    public ShellResultCallback callback;
    public ShellResult result;

    /** Every command of every source, in order. */
    public List<String> commands() {
        List<String> all = new ArrayList<>();
        for (CommandSource source : sources) {
            // A source with no commands adds nothing; no sources give an empty list.
            java.util.Collections.addAll(all, source.commands);
        }
        return all;
    }
}
