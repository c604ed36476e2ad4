/*
 * Shows one active media session as a launcher list item, with title, subtitle, a play/pause icon
 * and artwork, and sends taps on its buttons to the session's transport controls. The constructor
 * reads the controller's metadata and playback state, registers a session callback and a theme
 * observer, then calls refreshArtwork to decide whether artwork must be loaded later. bind then
 * uses the decoded bitmap, a fallback or cached placeholder, or starts an ArtworkLoader job.
 * Playback and theme changes go through updateItem, which finds this item in the sorted adapter
 * list by binary search and refreshes it.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeSource;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MediaSessionItem extends BaseItem implements ItemSortable, ValueObserver {
    public static final MediaItemCompanion Companion = new MediaItemCompanion();
    /**
     * hasArtUri checks these keys in this order and stops at the first one with a non-null string.
     */
    public static final String[] ARTWORK_URI_KEYS = new String[]{
        MediaMetadata.METADATA_KEY_ALBUM_ART_URI,
        MediaMetadata.METADATA_KEY_ART_URI,
        MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI
    };

    public final SessionInfo sessionInfo;
    public final Context context;
    public final SessionSource sourceRef;
    public final ThemeProvider themeSource;
    public final LaunchScope scope;
    public final ItemAnimator animator;
    public final ExtraProvider interaction;

    public final MediaController mediaController;
    public final MediaController.TransportControls transportControls;
    /**
     * Negative distances derived from the platform's scaled minimum fling velocity; for example, a
     * velocity of 50 gives maxSwipe -250 and minSwipe -2.5.
     */
    public final float maxSwipe;
    public final float minSwipe;
    public final AnimatorSettings playSpring;
    public final AnimatorSettings skipSpring;
    public final int viewType;
    public final boolean skipEnabled;
    public final int playIcon;
    public final SessionCallback callback;
    /**
     * Nullable so that the first playback state is always stored; it starts as TRUE and stays TRUE
     * if no playback state is available or the session is buffering.
     */
    public Boolean isPlaying;
    public MediaDescription mediaDescription;
    public BitmapDrawable artwork;
    /**
     * True when bind must start an asynchronous artwork load instead of showing the fallback or
     * placeholder; set by refreshArtwork.
     */
    public boolean loadArtwork;
    /**
     * Last artwork job started by bind, kept so refreshArtwork can cancel it.
     */
    public CoroutineJob loadJob;
    public MediaConnection connection;
    public Drawable fallbackArt;
    /**
     * Built lazily by createPlaceholder and cleared in onChanged so the next build uses the new
     * palette.
     */
    public PlaceholderDrawable cachedPlaceholder;
    public final int position;
    public final AdapterState listState;
    public final DetailsHost host;

    public MediaSessionItem(SessionInfo sessionInfo, AdapterState listState, DetailsHost host, Context context, SessionSource sourceRef, ThemeProvider themeSource, LaunchScope scope, ItemAnimator animator, ExtraProvider interaction) {
        super(45);
        this.sessionInfo = sessionInfo;
        this.listState = listState;
        this.host = host;
        this.context = context;
        this.sourceRef = sourceRef;
        this.themeSource = themeSource;
        this.scope = scope;
        this.animator = animator;
        this.interaction = interaction;
        this.mediaController = sessionInfo.mediaController;
        this.position = sessionInfo.position;
        this.transportControls = this.mediaController.getTransportControls();
        this.connection = sessionInfo.connection;

        MediaMetadata mediaMetadata = this.mediaController.getMetadata();
        this.mediaDescription = mediaMetadata != null ? mediaMetadata.getDescription() : null;
        Bitmap mediaArt = this.mediaDescription != null ? this.mediaDescription.getIconBitmap() : null;
        // Uses the icon bitmap carried in the description; when there is none, artwork stays null
        // and refreshArtwork may schedule a load.
        this.artwork = mediaArt != null ? new BitmapDrawable(context.getResources(), mediaArt) : null;

        this.maxSwipe = -(float) ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 5.0f;
        this.minSwipe = -(float) ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 0.05f;
        this.playSpring = new AnimatorSettings(1.0f);
            this.playSpring.setDamping(0.6f);
            this.playSpring.setStiffness(400.0f);
        this.skipSpring = new AnimatorSettings(0.0f);
            this.skipSpring.setDamping(0.75f);
            this.skipSpring.setStiffness(200.0f);
        this.viewType = 6;
        this.skipEnabled = true;
        this.playIcon = 3;
        this.callback = new SessionCallback(this);
        // Must be set before the state check below, which only overwrites it for non-buffering
        // states.
        this.isPlaying = Boolean.TRUE;
        PlaybackState playbackState = this.mediaController.getPlaybackState();
        // notify is false here so no adapter update is requested while the item is still being
        // built.
        if (playbackState != null)
            onPlaybackStateChanged(playbackState, false);
        this.mediaController.registerCallback(callback);
        ((ThemeSource) this.themeSource).themeChanges.observeForever(this);
        // Runs last because its decision depends on whether artwork was set from the description
        // above.
        refreshArtwork();
    }

    @Override
    public int compareItem(ItemSortable other) {
        // Uses the same comparison as compareTo.
        return LauncherUtils.compare(this, other);
    }

    @Override
    public int getViewType() { return viewType; }

    @Override
    public void onItemClick(ClickContext clickContext, ItemViewHolder holder, View view) {
        // The play, next and previous ids are buttons; any other view id counts as a tap on the
        // item body.
        switch (view.getId()) {
            case R.id.action_play: {
                // Only sends the command; isPlaying is not changed here and is updated in
                // onPlaybackStateChanged.
                if (ObjectsUtil.equals(isPlaying, Boolean.TRUE))
                    transportControls.pause();
                else
                    transportControls.play();
                // Two spring animations on the pressed view, both using playSpring, starting from
                // minSwipe and settling at 1.0.
                ScaleAnimator scaleDown = new ScaleAnimator(view, ScaleAnimator.SCALE_DOWN);
                scaleDown.springSettings = playSpring;
                scaleDown.scaleValue = minSwipe;
                scaleDown.setTarget(1.0f);
                ScaleAnimator scaleUp = new ScaleAnimator(view, ScaleAnimator.SCALE_UP);
                scaleUp.springSettings = playSpring;
                scaleUp.scaleValue = minSwipe;
                scaleUp.setTarget(1.0f);
                break;
            }
            case R.id.action_skip_next:
                skipTrack(holder.itemView, true);
                break;
            case R.id.action_skip_previous:
                skipTrack(holder.itemView, false);
                break;
            default: {
                // The current connection state is saved in the host's store before any attempt to
                // open the session.
                ConnectionState state = connection.state;
                ((DelayCalculator) clickContext.host.store).save(state);
                // Tries three steps in turn: open the session through the connection, then send
                // the session activity, then start the app's launcher activity.
                if(!connection.openSession(sourceRef, view)) {
                    MediaController mediaController = this.mediaController;
                    PendingIntent pendingIntent = mediaController.getSessionActivity();
                    if (pendingIntent != null) {
                        Bundle options = FeatureFlags.useBundleOptions ? DelayHelper.toBundle(BundleFactory.create(IntentSender2.getInstance())) : ViewOptions.create(context, view);
                        if (!FeatureFlags.useSendApi) {
                            try {
                                pendingIntent.send();
                                // break leaves the switch, so the launcher-intent step below runs
                                // only when there is no session activity or sending it was
                                // cancelled.
                                break;
                            } catch (PendingIntent.CanceledException e) {
                                // ignore and use the fallback
                            }
                        } else {
                            try {
                                IntentSender2.startIntentSender(pendingIntent, context, null, options);
                                break;
                            } catch (PendingIntent.CanceledException e) {
                                // ignore and use the fallback
                            }
                        }
                    }
                    // Last step: the app's main launcher entry, limited to the controller's
                    // package.
                    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(mediaController.getPackageName());
                    ActivityOptions options = createAnimDown(view);
                    ActivityLauncher.startActivity(ActivityLauncher.DEFAULT, context, intent, DelayHelper.toBundle(options), 8);
                }
                break;
            }
        }
        // Logged after every click, whichever branch ran.
        AnalyticsLogger.logEvent(interaction, "interact_media_hsi");
    }

    // Scale-up animation from a centered square of the view
    private static ActivityOptions createAnimDown(View view) {
        // The square has the shorter side as its edge; for a 300x200 view it starts at x 50, y 0
        // and is 200x200.
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        if (w >= h)
            return ActivityOptions.makeScaleUpAnimation(view, (w - h) / 2, 0, h, h);
        else
            return ActivityOptions.makeScaleUpAnimation(view, 0, (h - w) / 2, w, w);
    }

    @Override
    public boolean onItemLongClick(LongClickContext longClickContext, ItemViewHolder holder, View view) {
        // Dispatches an action request and returns true, so the long click is always consumed.
        ActionWrapper wrapper = animator.create(host);
        ActionRequest request = new ActionRequest(false, wrapper);
        ((ActionDispatcher) wrapper.dispatcher).dispatch(request);
        return true;
    }

    @Override
    public int getDragFlags() { return 0; }

    public void updateItem(boolean playing) {
        // Binary search requires listState.items to be sorted by listState.comparator; a negative
        // result means the item is not in the list and nothing happens.
        int position = Collections.binarySearch(listState.items, this, listState.comparator);
        if (position >= 0) {
            if (playing) {
                listState.holder.adapter.notifyItemChanged(position, Integer.valueOf(2), 1);
            } else {
                // playing false removes the item instead of refreshing it.
                listState.holder.removeAt(position);
            }
        }
    }

    @Override
    public boolean connect(int position) {
        MediaConnection connection = this.connection;
        boolean connected;
        // With a controller the connection handles it; otherwise playback is stopped and the
        // controller is handed to the notification listener's tracker.
        if (connection.hasController) {
            connected = connection.connectSession(sourceRef);
        } else {
            transportControls.stop();
            NotificationListener listener = ListenerRegistry.getListener();
            if (listener == null) {
                // With no listener the error is logged and the method reports failure.
                LauncherUtils.logError(new IllegalStateException("Listener is null"));
                connected = false;
            } else {
                // Add this session to the ones tracked by the notification listener
                MediaSessionTracker tracker = listener.sessionTracker;
                MediaController mediaController = this.mediaController;
                String packageName = mediaController.getPackageName();
                // Builds new sets instead of adding to the tracker's existing ones, keeping
                // insertion order; a package or controller already present is not added twice.
                Set<String> packageNames = new LinkedHashSet<>(CollectionUtils.mapCapacity(tracker.packageNames.size() + 1));
                packageNames.addAll(tracker.packageNames);
                packageNames.add(packageName);
                tracker.packageNames = packageNames;
                Set<MediaController> controllers = new LinkedHashSet<>(CollectionUtils.mapCapacity(tracker.controllers.size() + 1));
                controllers.addAll(tracker.controllers);
                controllers.add(mediaController);
                tracker.controllers = controllers;
                // After registering this callback the tracker republishes its current sessions.
                mediaController.registerCallback(new ControllerCallback(tracker, mediaController));
                tracker.publishSessions(tracker.sessions);
                connected = true;
            }
        }
        return connected;
    }

    @Override
    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    @Override
    public int getPlayIcon() {
        return playIcon;
    }

    @Override
    public void bind(ItemViewHolder holder) {
        // Only TextItemViewHolder is supported; any other holder throws IllegalArgumentException.
        if (!(holder instanceof TextItemViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TextItemViewHolder h = (TextItemViewHolder) holder;
        CharSequence title = mediaDescription != null ? mediaDescription.getTitle() : null;
        String titleStr = title != null ? Registry.stringOf(title) : null;
        TextView titleView = h.titleView;
        // The title is set only when its text differs, so an unchanged title keeps its current
        // view state.
        if (!ObjectsUtil.equals(Registry.stringOf(titleView.getText()), titleStr)) {
            titleView.setText(titleStr);
            titleView.setSelected(true);
        }
        CharSequence subtitleText = mediaDescription != null ? mediaDescription.getSubtitle() : null;
        h.subtitleView.setText(subtitleText);
        // The pause icon shows while playing and the play icon otherwise, matching what a click on
        // action_play will do next.
        Drawable playPauseIcon = ObjectsUtil.equals(isPlaying, Boolean.TRUE) ? h.pauseIcon : h.playIcon;
        h.iconView.setImageDrawable(playPauseIcon);
        BitmapDrawable artwork = this.artwork;
        if (artwork != null) {
            h.setArtwork(artwork, false);
        } else if (!loadArtwork) {
            // An explicit fallbackArt wins; otherwise the cached or newly built placeholder is
            // shown.
            Drawable art = fallbackArt != null ? fallbackArt : createPlaceholder(h.context);
            h.setArtwork(art, false);
        } else {
            // Any job still running on this holder is cancelled so an older load cannot set
            // artwork after this one; the new job is stored on both holder and item.
            CoroutineJob job = CoroutineLauncher.launch(scope, null, new ArtworkLoader(this, h, null), 3);
            CoroutineJob currentJob = h.artworkJob;
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            h.artworkJob = job;
            loadJob = job;
        }
    }

    @Override
    public int compareTo(Object o) {
        return LauncherUtils.compare(this, (ItemSortable) o);
    }

    public Drawable createPlaceholder(Context context) {
        PlaceholderDrawable placeholder = cachedPlaceholder;
        if (placeholder != null) {
            return placeholder;
        }
        // The placeholder uses the current palette's primary and secondary colors and is cached
        // until the theme changes.
        ColorPalette colorPalette = ((ThemeSource) themeSource).getPalette();
        return cachedPlaceholder = new PlaceholderDrawable(BitmapLoader.load(context, R.drawable.ic_ip_cat_music), colorPalette.primary, colorPalette.secondary);
    }

    public void skipTrack(View view, boolean skipNext) {
        // Skip directions are swapped in right-to-left layouts
        boolean next = skipNext ^ LauncherUtils.isRtl;
        if (next) {
            transportControls.skipToNext();
        } else {
            transportControls.skipToPrevious();
        }
        ScaleAnimator skipAnimation = new ScaleAnimator(view, ScaleAnimator.SKIP_ANIM);
        skipAnimation.springSettings = skipSpring;
        // Next starts from -maxSwipe, a positive value, and previous from maxSwipe; both spring
        // back to 0.
        skipAnimation.scaleValue = next ? -maxSwipe : maxSwipe;
        skipAnimation.setTarget(0.0f);
    }

    public void onPlaybackStateChanged(PlaybackState state, boolean notify) {
        int value = state.getState();
        // Buffering leaves isPlaying as it was; every other state counts as paused unless it is
        // STATE_PLAYING.
        if (value != PlaybackState.STATE_BUFFERING) {
            boolean playing = value == PlaybackState.STATE_PLAYING;
            // The item is refreshed only when the value actually changes and notify is true.
            if (isPlaying == null || !isPlaying.equals(playing)) {
                isPlaying = playing;
                if (notify)
                    updateItem(true);
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        ColorPalette colorPalette = (ColorPalette) obj;
        // Dropping the cached placeholder makes the next bind rebuild it with the new palette;
        // updateItem triggers that bind.
        cachedPlaceholder = null;
        updateItem(true);
    }

    @Override
    public String toString() {
        return "Mhsi()";
    }

    /**
     * Reads fresh metadata from the controller instead of the description stored at construction.
     */
    public boolean hasArtUri() {
        if (!FeatureFlags.artworkEnabled)
            return false;
        MediaMetadata mediaMetadata = this.mediaController.getMetadata();
        if (mediaMetadata == null)
            return false;
        for (String key : ARTWORK_URI_KEYS) {
            if (mediaMetadata.getString(key) != null) {
                return true;
            }
        }
        return false;
    }

    public void refreshArtwork() {
        // Any running load is cancelled before the decision is recomputed.
        CoroutineJob loadTask = loadJob;
        if (loadTask != null) {
            loadTask.cancel(null);
        }
        // A load is needed only when there is no bitmap artwork and either the send API flag is on
        // and the connection's art source resolves, or the metadata has an art URI.
        this.loadArtwork = (this.artwork == null && ((FeatureFlags.useSendApi && ArtworkResolver.resolve(this.connection.artSource) != null) || hasArtUri()));
        if (!this.loadArtwork) {
            // With no load planned, bind falls back to the placeholder.
            this.fallbackArt = null;
        }
    }
}
