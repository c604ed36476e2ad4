/*
 * Immutable holder bundling upload configuration, file store and event tracker; note the
 * constructor takes them in config, tracker, store order.
 */
package app.launcher;

public final class UploadDependencies {
    public final UploadConfig config;
    public final FileStore2 store;
    public final EventTracker tracker;

    public UploadDependencies(UploadConfig uploadConfig, EventTracker eventTracker, FileStore2 fileStore2) {
        this.config = uploadConfig;
        this.tracker = eventTracker;
        this.store = fileStore2;
    }
}
