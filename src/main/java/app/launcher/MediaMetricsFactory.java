/*
 * Gathers one-line static forwarders to Android platform calls for media playback metrics,
 * telephony callbacks, notification ranking and network requests. Each method makes exactly one
 * platform call and returns its result, if it has one. Playback reporting follows the builder
 * pattern. A caller creates a builder with a new...Builder method, fills it through the set...
 * wrappers, builds it, and reports the result to a PlaybackSession. The class has no fields, so it
 * keeps no state between calls.
 */
package app.launcher;

import android.content.pm.ShortcutInfo;
import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.NetworkRequest;
import android.service.notification.NotificationListenerService;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

public abstract class MediaMetricsFactory {
    /**
     * The int is passed as the track type to the TrackChangeEvent builder constructor.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int n) {
        return new TrackChangeEvent.Builder(n);
    }

    /**
     * The platform setter returns the builder, but this wrapper and the other PlaybackMetrics
     * setters discard it, so callers keep using their own builder reference.
     */
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int n) {
        builder.setPlaybackType(n);
    }

    /**
     * Reads the shortcut tied to a conversation notification from its ranking.
     */
    public static ShortcutInfo getConversationShortcutInfo(NotificationListenerService.Ranking ranking) {
        return ranking.getConversationShortcutInfo();
    }

    /**
     * Sends one finished state event to the session; build it first with buildPlaybackStateEvent.
     */
    public static void reportPlaybackStateEvent(PlaybackSession playbackSession, PlaybackStateEvent playbackStateEvent) {
        playbackSession.reportPlaybackStateEvent(playbackStateEvent);
    }

    /**
     * Pass the same holder object that was given to registerTelephonyCallback so the platform can
     * find and remove that callback.
     */
    public static void unregisterTelephonyCallback(TelephonyManager telephonyManager, TelephonyCallbackHolder telephonyCallbackHolder) {
        telephonyManager.unregisterTelephonyCallback(telephonyCallbackHolder);
    }

    public static void reportTrackChangeEvent(PlaybackSession playbackSession, TrackChangeEvent trackChangeEvent) {
        playbackSession.reportTrackChangeEvent(trackChangeEvent);
    }

    /**
     * The session id identifies this playback session to other media components that report into
     * it.
     */
    public static LogSessionId getSessionId(PlaybackSession playbackSession) {
        return playbackSession.getSessionId();
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    /**
     * Returns the transport types the request asks for, as an array of platform transport
     * constants.
     */
    public static int[] getTransportTypes(NetworkRequest networkRequest) {
        return networkRequest.getTransportTypes();
    }

    /**
     * Unlike the PlaybackMetrics wrappers, the PlaybackStateEvent setters return the builder, so
     * calls can be chained into buildPlaybackStateEvent.
     */
    public static PlaybackStateEvent.Builder setTimeSinceCreatedMillis(PlaybackStateEvent.Builder builder, long l) {
        return builder.setTimeSinceCreatedMillis(l);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int n) {
        builder.setStreamSource(n);
    }

    public static PlaybackStateEvent.Builder setState(PlaybackStateEvent.Builder builder, int n) {
        return builder.setState(n);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long l) {
        builder.setMediaDurationMillis(l);
    }

    /**
     * Passes the constant 0 as the track state instead of taking a value from the caller.
     */
    public static void resetTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long l) {
        builder.setNetworkTransferDurationMillis(l);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int n) {
        builder.setStreamType(n);
    }

    /**
     * Call this only after all the TrackChangeEvent setters, then hand the event to
     * reportTrackChangeEvent.
     */
    public static TrackChangeEvent buildTrackChangeEvent(TrackChangeEvent.Builder builder) {
        return builder.build();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    /**
     * The platform runs callback methods on the given executor; keep the holder so
     * unregisterTelephonyCallback can remove it later.
     */
    public static void registerTelephonyCallback(TelephonyManager telephonyManager, Executor executor, TelephonyCallbackHolder telephonyCallbackHolder) {
        telephonyManager.registerTelephonyCallback(executor, telephonyCallbackHolder);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int n) {
        builder.setAudioSampleRate(n);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String string2) {
        builder.setLanguageRegion(string2);
    }

    /**
     * Returns the network capabilities the request requires, as an array of platform capability
     * constants.
     */
    public static int[] getCapabilities(NetworkRequest networkRequest) {
        return networkRequest.getCapabilities();
    }

    public static PlaybackStateEvent buildPlaybackStateEvent(PlaybackStateEvent.Builder builder) {
        return builder.build();
    }

    public static void reportPlaybackMetrics(PlaybackSession playbackSession, PlaybackMetrics playbackMetrics) {
        playbackSession.reportPlaybackMetrics(playbackMetrics);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    /**
     * Builds the metrics after all set... calls are done; reportPlaybackMetrics then sends the
     * result to a session.
     */
    public static PlaybackMetrics buildPlaybackMetrics(PlaybackMetrics.Builder builder) {
        return builder.build();
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String string2) {
        builder.setLanguage(string2);
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    /**
     * Adds the byte count read over the network to the metrics being built.
     */
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long l) {
        builder.setNetworkBytesRead(l);
    }
}
