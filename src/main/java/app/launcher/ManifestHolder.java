package app.launcher;

import androidx.media3.exoplayer.dash.DashManifestStaleException;

/** A stream manifest's loader, and the staleness error met while refreshing it, if any. */
public final class ManifestHolder {
    public final Releasable reader;
    /**
     * volatile, so a write on one thread is seen on others without a lock.
     */
    public volatile DashManifestStaleException error;

    public ManifestHolder(Releasable reader) {
        this.reader = reader;
    }
}
