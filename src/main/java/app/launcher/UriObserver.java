/*
 * Watches content changes and, on each notification, rebuilds a CachedStatus from the sync
 * controller's context, config and metadata extractor, then passes it to the controller's
 * updateSnapshot.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriObserver extends ContentObserver {
    public final SyncController syncController;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public UriObserver(SyncController syncController, Handler handler, ContentResolver contentResolver, Uri uri) {
        // onChange is delivered on the given handler's thread.
        super(handler);
        this.syncController = syncController;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        // The selfChange flag is ignored, so every notification triggers a full rebuild.
        SyncController syncController = this.syncController;
        // Rebuilds the snapshot from the current state and hands it to the controller
        syncController.updateSnapshot(CachedStatus.create((Context) syncController.context,
                (LauncherConfig) syncController.config,
                (AppMetadataExtractor) syncController.metadataExtractor));
    }
}
