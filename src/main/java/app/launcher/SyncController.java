package app.launcher;

/** Synchronises the launcher's data: the runner it works on, the backend, the storage and what the account allows; the lazy part is looked up when first needed. */
public final class SyncController {
    public final TaskRunner taskRunner;
    public final Tracker tracker;
    public final Synchronizer synchronizer;
    public final SyncBackend syncBackend;
    public final Storage storage;
    public final LazyValue lazyValue;
    public final RemoteConfig remoteConfig;
    public final AccountState accountState;

    /**
     * Only stores the parts it is given; nothing is checked or started here.
     */
    public SyncController(TaskRunner taskRunner, Tracker tracker, Synchronizer synchronizer, SyncBackend syncBackend, Storage storage, LazyValue lazyValue, RemoteConfig remoteConfig, AccountState accountState) {
        this.taskRunner = taskRunner;
        this.tracker = tracker;
        this.synchronizer = synchronizer;
        this.syncBackend = syncBackend;
        this.storage = storage;
        this.lazyValue = lazyValue;
        this.remoteConfig = remoteConfig;
        this.accountState = accountState;
    }

    /** What a snapshot rebuild reads (UriObserver): a Context, the LauncherConfig, an AppMetadataExtractor. */
    public Object context;
    public Object config;
    public Object metadataExtractor;
    /** The latest snapshot; null until the first rebuild. */
    public volatile CachedStatus snapshot;

    public void updateSnapshot(CachedStatus snapshot) {
        // One reference write, so a reader sees either the old snapshot or the new one, never a
        // mix.
        this.snapshot = snapshot;
    }
}
