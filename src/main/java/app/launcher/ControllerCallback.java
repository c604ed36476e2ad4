/*
 * Serves either as a row action of the contact search or as a media-session callback, and the
 * constructor decides which. The second constructor fixes kind 1 and sets the tracker and media
 * controller, while the first leaves both null. The callback events act only for kind 1, and
 * invoke handles only kind 0, throwing for any other kind.
 */
package app.launcher;

/**
 * Actions of the contact search's rows. Kind 0 (more contacts) lists every matching contact. Kind
 * 1 follows a media session swiped off the home screen: once it plays again or ends, the tracker
 * forgets it, so a new playback shows its row again.
 */
public final class ControllerCallback extends android.media.session.MediaController.Callback implements ActionFunction {
    public final ContactSearchController controller;
    public final int kind;
    public final MediaSessionTracker tracker;
    public final android.media.session.MediaController mediaController;

    public ControllerCallback(ContactSearchController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
        this.tracker = null;
        this.mediaController = null;
    }

    public ControllerCallback(MediaSessionTracker tracker, android.media.session.MediaController mediaController) {
        this.controller = null;
        this.kind = 1;
        this.tracker = tracker;
        this.mediaController = mediaController;
    }

    @Override
    public void onPlaybackStateChanged(android.media.session.PlaybackState state) {
        if (kind == 1 && state != null && state.getState() == android.media.session.PlaybackState.STATE_PLAYING) {
            forget();
        }
    }

    @Override
    public void onSessionDestroyed() {
        if (kind == 1) {
            forget();
        }
    }

    private void forget() {
        // Unregistering first stops any further callbacks for this session.
        mediaController.unregisterCallback(this);
        // The tracker's sets are replaced with edited copies rather than changed in place, so a
        // set read earlier stays as it was; then the tracker publishes its sessions again.
        java.util.Set<String> packageNames = new java.util.LinkedHashSet<>(tracker.packageNames);
        packageNames.remove(mediaController.getPackageName());
        tracker.packageNames = packageNames;
        java.util.Set<android.media.session.MediaController> controllers = new java.util.LinkedHashSet<>(tracker.controllers);
        controllers.remove(mediaController);
        tracker.controllers = controllers;
        tracker.publishSessions(tracker.sessions);
    }

    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 0:
                // The expanded flag is set before the reload so that the reload sees it.
                controller.expanded = true;
                controller.resultsModel.reload();
                return null;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
