/*
 * Wraps framework APIs in static one-line methods: rounded display corners, domain verification,
 * the vibrator manager, media log sessions, audio offload and profiles, widget sizing, wallpaper
 * colour hints and ContentInfo. Each method forwards its arguments unchanged to a single framework
 * call, field read or cast, and adds no checks of its own. Framework exceptions and null results
 * therefore reach the caller unchanged. The ContentInfo methods follow the builder's order: create
 * a builder, apply the setters, build, then read the values back with the getters.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.util.Map;

/**
 * Declared abstract and holding only static methods, so callers use it without an instance.
 */
public abstract class PlatformCompat {

    /** @see android.view.WindowInsets#getRoundedCorner(int) topLeft */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Returns null when the display has no rounded corner at that position, so callers must
        // check before calling getRadius.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /** @see android.view.WindowInsets#getRoundedCorner(int) topRight */
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    /** @see android.view.RoundedCorner#getRadius() */
    public static int getRadius(RoundedCorner roundedCorner) {
        // The radius is in pixels, and a null corner from the getters above throws
        // NullPointerException here.
        return roundedCorner.getRadius();
    }

    /** @see android.content.pm.verify.domain.DomainVerificationManager */
    public static Class getDomainVerificationManagerClass() {
        // A class token of this kind is what Context.getSystemService(Class) accepts.
        return DomainVerificationManager.class;
    }

    /** @see android.content.pm.verify.domain.DomainVerificationManager */
    public static DomainVerificationManager asDomainVerificationManager(Object object) {
        // A bare cast: a null object passes through as null, and any other wrong type throws
        // ClassCastException.
        return ((DomainVerificationManager) object);
    }

    /** @see android.content.pm.verify.domain.DomainVerificationManager#getDomainVerificationUserState(String) */
    public static DomainVerificationUserState getDomainVerificationUserState(
            DomainVerificationManager domainVerificationManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package manager does not know the package.
        return domainVerificationManager.getDomainVerificationUserState(packageName);
    }

    /** @see android.content.pm.verify.domain.DomainVerificationUserState#getHostToStateMap() */
    public static Map getHostToStateMap(
            DomainVerificationUserState domainVerificationUserState) {
        // The raw Map drops the key and value types, so callers cast each host key and state value
        // themselves.
        return domainVerificationUserState.getHostToStateMap();
    }

    /** @see android.os.VibratorManager */
    public static Class getVibratorManagerClass() {
        // Same pattern as the domain verification pair: a class token, then a cast of the object
        // looked up with it.
        return VibratorManager.class;
    }

    /** @see android.os.VibratorManager */
    public static VibratorManager asVibratorManager(Object object) {
        return ((VibratorManager) object);
    }

    /** @see android.os.VibratorManager#getDefaultVibrator() */
    public static Vibrator getDefaultVibrator(VibratorManager vibratorManager) {
        return vibratorManager.getDefaultVibrator();
    }

    /** @see android.view.ContentInfo */
    public static ContentInfo asContentInfo(Object object) {
        return ((ContentInfo) object);
    }

    /** @return {@link android.media.metrics.LogSessionId#LOG_SESSION_ID_NONE}. */
    public static LogSessionId getNoLogSessionId() {
        // The shared no-session constant, which equalsLogSessionId can compare against.
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * @param id an android.media.metrics.LogSessionId object, as obtained by a previous call to
     *     {@link #getNoLogSessionId()} or {@link android.media.AudioTrack#getLogSessionId()}.
     * @param other another android.media.metrics.LogSessionId object.
     * @return boolean indicating whether the two LogSessionId objects refer to the same session.
     */
    public static boolean equalsLogSessionId(LogSessionId id, Object other) {
        // The other argument is typed Object, so any value may be passed, and equals gives false
        // for null or for a non-LogSessionId.
        return id.equals(other);
    }

    /** @see android.media.AudioTrack#setLogSessionId(LogSessionId) */
    public static void setLogSessionId(AudioTrack audioTrack, LogSessionId id) {
        // Forwards to the track, and the id is set exactly as given, including the no-session
        // constant.
        audioTrack.setLogSessionId(id);
    }

    /**
     * @see
     *     android.media.AudioManager#getPlaybackOffloadSupport(AudioFormat,AudioAttributes).
     * @return int Playback offload support. One of:
     *     <ul>
     *       <li>{@link android.media.AudioManager#PLAYBACK_OFFLOAD_SUPPORTED}
     *       <li>{@link android.media.AudioManager#PLAYBACK_OFFLOAD_NOT_SUPPORTED}
     *       <li>{@link android.media.AudioManager#PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED}
     *     </ul>
     */
    public static int getPlaybackOffloadSupport(AudioFormat audioFormat, AudioAttributes attributes) {
        // A static framework call, so no AudioManager instance or Context is needed.
        return AudioManager.getPlaybackOffloadSupport(audioFormat, attributes);
    }

    /** @see android.media.AudioProfile */
    public static AudioProfile asAudioProfile(Object object) {
        return ((AudioProfile) object);
    }

    /** @see android.media.AudioProfile#getFormat() */
    public static int getFormat(AudioProfile audioProfile) {
        // The format is an AudioFormat encoding constant.
        return audioProfile.getFormat();
    }

    /** @see android.media.AudioProfile#getChannelMasks() */
    public static int[] getChannelMasks(AudioProfile audioProfile) {
        // Each element is a channel mask supported for the profile's format.
        return audioProfile.getChannelMasks();
    }

    /** @see android.media.AudioProfile#getEncapsulationType() */
    public static int getEncapsulationType(AudioProfile audioProfile) {
        return audioProfile.getEncapsulationType();
    }

    /** @see android.appwidget.AppWidgetProviderInfo#targetCellHeight */
    public static int getTargetCellHeight(AppWidgetProviderInfo appWidgetProviderInfo) {
        // Reads the public field directly rather than through a getter.
        return appWidgetProviderInfo.targetCellHeight;
    }

    /** @see android.appwidget.AppWidgetProviderInfo#maxResizeHeight */
    public static int getMaxResizeHeight(AppWidgetProviderInfo appWidgetProviderInfo) {
        // Also a direct field read, and the value is in pixels.
        return appWidgetProviderInfo.maxResizeHeight;
    }

    /** @see android.app.WallpaperColors#getColorHints() */
    public static int getColorHints(WallpaperColors wallpaperColors) {
        // Returns a bit set that callers test against the WallpaperColors HINT_ flags, for example
        // HINT_SUPPORTS_DARK_TEXT.
        return wallpaperColors.getColorHints();
    }

    /** @see android.view.ContentInfo.Builder */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        // The source is one of the ContentInfo SOURCE_ constants and says where the content came
        // from; clipData must be non-null.
        return new ContentInfo.Builder(clipData, source);
    }

    /** @see android.view.ContentInfo.Builder#setFlags(int) */
    public static void setFlags(ContentInfo.Builder builder, int flags) {
        // The builder's setters change it in place and return the builder itself, so discarding
        // the result loses nothing.
        builder.setFlags(flags);
    }

    /** @see android.view.ContentInfo.Builder#setLinkUri(Uri) */
    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    /** @see android.view.ContentInfo.Builder#setExtras(Bundle) */
    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /** @see android.view.ContentInfo.Builder#build() */
    public static ContentInfo build(ContentInfo.Builder builder) {
        // Call this after the setters, because build creates the ContentInfo from the builder's
        // state at that moment.
        return builder.build();
    }

    /** @see android.view.ContentInfo#getSource() */
    public static int getSource(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }

    /** @see android.view.ContentInfo#getClip() */
    public static ClipData getClip(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }

    /** @see android.view.ContentInfo#getFlags() */
    public static int getFlags(ContentInfo contentInfo) {
        // Returns the bits set through setFlags, or zero if no flags were set.
        return contentInfo.getFlags();
    }
}
