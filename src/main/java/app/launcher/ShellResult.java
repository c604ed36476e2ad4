package app.launcher;

import java.util.List;

/** What a shell job ended with: the exit code (0 for success) and the lines it printed. */
public final class ShellResult {
    /**
     * 0 means success; out and err are held as given.
     */
    public final int code;
    public final List<String> out;
    public final List<String> err;

    public ShellResult(int code, List<String> out, List<String> err) {
        this.code = code;
        this.out = out;
        this.err = err;
    }
}
