package app.launcher;

import java.util.concurrent.ExecutorService;

/** What the credits entry needs: the settings it reports through, the download and its executor. */
public final class CreditsHolder {
    public final SettingsHolder context;
    public final DownloadCommand bundle;
    public final ExecutorService callback;

    /**
     * Arguments fill the fields in order: the settings holder, the download, then the executor.
     */
    public CreditsHolder(SettingsHolder context, DownloadCommand bundle, ExecutorService callback) {
        this.context = context;
        this.bundle = bundle;
        this.callback = callback;
    }
}
