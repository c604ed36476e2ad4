package app.launcher;

/** Work to run in a shell; kind 27 runs a ShellJob's commands and then its completion. */
public final class ShellTask {
    public final int kind;
    public final Object target;

    public ShellTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void runWith(RootShell shell) {
        switch (kind) {
            case 27: {
                ShellJob job = (ShellJob) target;
                // Result is set before completion runs, so a step started from completion can read
                // it.
                job.result = shell.run(job.commands());
                job.completion.run();
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
