/*
 * A callback set for player events. Each method reports one change, such as play state, timeline,
 * tracks, volume, metadata, video size or errors, and passes the new value and, where present, an
 * int reason code. None of the methods has a default, so every implementer must supply all of
 * them.
 */
package app.launcher;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface PlayerListener {
    void onAudioAttributesChanged(AudioAttributesValue audioAttributesValue);

    void onAvailableCommandsChanged(CommandsValue commandsValue);

    void onCuesChanged(List cues);

    void onDeviceInfoChanged(DeviceInfoValue deviceInfoValue);

    void onDeviceVolumeChanged(int volume, boolean muted);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onMediaItemIndexChanged(int index, int reason);

    void onMediaMetadataChanged(MediaMetadataValue mediaMetadataValue);

    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onPlaybackParametersChanged(PlaybackParametersValue playbackParametersValue);

    void onPlaybackStateChanged(int state);

    void onPlaybackSuppressionReasonChanged(int reason);

    void onPlayerError(PlaybackException playbackException);

    void onPlayerErrorChanged(PlaybackException playbackException);

    /**
     * Both the old and new positions are passed, so the size and direction of the jump can be
     * measured from the two values.
     */
    void onPositionDiscontinuity(int reason, PositionInfoValue oldPosition, PositionInfoValue newPosition);

    void onRepeatModeChanged(int repeatMode);

    void onSeekProcessed();

    /**
     * Gives the step's index with the point stepped to (target) and the point left (source).
     */
    void onSegmentStep(int index, StepNode target, StepNode source);

    void onShuffleModeEnabledChanged(boolean enabled);

    void onTimelineChanged(TimelineValue timelineValue, int reason);

    void onTracksChanged(TrackGroupsValue trackGroupsValue);

    void onVideoSizeChanged(VideoSizeValue videoSizeValue);
}
