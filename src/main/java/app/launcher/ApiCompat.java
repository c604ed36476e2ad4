/*
 * Exposes single Android framework calls as static methods for audio tracks, playback parameters,
 * notifications, drawables, loopers and strict mode. Audio setup chains through them:
 * newTrackBuilder, then the apply and with methods that each return the same builder, then
 * buildTrack, then writeBuffer to feed data. PlaybackParams go through newPlaybackParams and the
 * with methods before setPlaybackParams applies them to a track.
 */
package app.launcher;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;

import java.nio.ByteBuffer;

public abstract class ApiCompat 
{

	public static AudioTrack.Builder applyAudioAttributes(AudioTrack.Builder builder, AudioAttributes attributes) {
		return builder.setAudioAttributes(attributes);
	}

	public static PlaybackParams withFallbackMode(PlaybackParams params) {
		// Mode 2 is PlaybackParams.AUDIO_FALLBACK_MODE_FAIL: if the track cannot honour the
		// requested speed or pitch, applying these params fails rather than muting or falling
		// back.
		return params.setAudioFallbackMode(2);
	}

	public static float getSpeed(PlaybackParams params) {
		return params.getSpeed();
	}

	public static PlaybackParams allowDefaultParams(PlaybackParams params) {
		return params.allowDefaults();
	}

	public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo device) {
		track.setPreferredDevice(device);
	}

	public static PlaybackParams withSpeed(PlaybackParams params, float speed) {
		return params.setSpeed(speed);
	}

	public static int writeBuffer(AudioTrack track, ByteBuffer buffer, int sizeInBytes, long timestamp) {
		// Write mode 1 is AudioTrack.WRITE_NON_BLOCKING, so the returned count may be below
		// sizeInBytes, even 0, and the caller must send the rest later; negative values are error
		// codes.
		return track.write(buffer, sizeInBytes, 1, timestamp);
	}

	public static Notification.CarExtender.UnreadConversation getUnreadConversation(Notification.CarExtender extender) {
		return extender.getUnreadConversation();
	}

	public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
		builder.detectResourceMismatches();
	}

	public static AudioTrack.Builder withTransferMode(AudioTrack.Builder builder) {
		// Transfer mode 1 is AudioTrack.MODE_STREAM: data is pushed by writes during playback
		// instead of being loaded once up front.
		return builder.setTransferMode(1);
	}

	public static AudioTrack buildTrack(AudioTrack.Builder builder) {
		return builder.build();
	}

	public static AudioTrack.Builder newTrackBuilder() {
		return new AudioTrack.Builder();
	}
	public static PlaybackParams withPitch(PlaybackParams params, float pitch) {
		return params.setPitch(pitch);
	}

	public static Object getSystemService(BaseActivity activity, Class clazz) {
		return activity.getSystemService(clazz);
	}

	public static Icon toIcon(Parcelable parcelable) {
		// Plain cast: a Parcelable that is not an Icon throws ClassCastException, and null passes
		// through as null.
		return (Icon) parcelable;
	}

	public static PlaybackParams newPlaybackParams() {
		return new PlaybackParams();
	}

	public static boolean isCurrentThread(Looper looper) {
		return looper.isCurrentThread();
	}

	public static AudioTrack.Builder applyAudioFormat(AudioTrack.Builder builder, AudioFormat format) {
		return builder.setAudioFormat(format);
	}

	public static Notification.CarExtender newCarExtender(Notification notification) {
		return new Notification.CarExtender(notification);
	}

	public static void setPlaybackParams(AudioTrack track, PlaybackParams params) {
		track.setPlaybackParams(params);
	}

	public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
		// Index 1 targets the second layer of the drawable, not the first.
		layerDrawable.setLayerSize(1, width, height);
	}

	public static Icon getSmallIcon(Notification notification) {
		return notification.getSmallIcon();
	}

	public static AudioTrack.Builder withSessionId(AudioTrack.Builder builder, int sessionId) {
		return builder.setSessionId(sessionId);
	}

	public static AudioTrack.Builder withBufferSizeInBytes(AudioTrack.Builder builder, int bufferSizeInBytes) {
		return builder.setBufferSizeInBytes(bufferSizeInBytes);
	}

	public static PlaybackParams getPlaybackParams(AudioTrack track) {
		return track.getPlaybackParams();
	}

	public static void setLayerGravity(LayerDrawable layerDrawable) {
		// 17 is Gravity.CENTER, so the second layer (index 1) is centred inside the drawable's
		// bounds.
		layerDrawable.setLayerGravity(1, 17);
	}

	public static Icon getLargeIcon(Notification notification) {
		return notification.getLargeIcon();
	}

	public static void setRadius(RippleDrawable rippleDrawable, int radius) {
		rippleDrawable.setRadius(radius);
	}

	public static Drawable loadDrawable(Icon icon, Context context) {
		return icon.loadDrawable(context);
	}
	public static float getPitch(PlaybackParams params) {
		return params.getPitch();
	}
}
