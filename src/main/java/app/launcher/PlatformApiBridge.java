/*
 * Static forwarders to newer Android platform APIs, grouped in one class. A usage-event query is
 * built in steps: newUsageEventsQueryBuilder, then package and event-type filters, then buildQuery
 * and queryEvents. A loudness controller is created, has codecs added or removed, and is closed
 * when done. The platform classes used here exist only on recent Android releases.
 */
package app.launcher;

import android.app.job.JobInfo;
import android.app.usage.UsageEvents;
import android.app.usage.UsageEventsQuery;
import android.app.usage.UsageStatsManager;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.UserHandle;
import android.widget.TextView;

public abstract class PlatformApiBridge {

    public static UsageEventsQuery.Builder newUsageEventsQueryBuilder(long beginTime, long endTime) {
        return new UsageEventsQuery.Builder(beginTime, endTime);
    }

    public static void setQueryPackageNames(UsageEventsQuery.Builder builder, String[] packageNames) {
        builder.setPackageNames(packageNames);
    }

    /**
     * Returns the builder so calls can be chained. applyEventTypes below makes the same call and
     * drops the result.
     */
    public static UsageEventsQuery.Builder withEventTypes(UsageEventsQuery.Builder builder, int[] eventTypes) {
        return builder.setEventTypes(eventTypes);
    }

    public static UsageEventsQuery buildQuery(UsageEventsQuery.Builder builder) {
        return builder.build();
    }

    public static UsageEvents queryEvents(UsageStatsManager usageStatsManager, UsageEventsQuery usageEventsQuery) {
        return usageStatsManager.queryEvents(usageEventsQuery);
    }

    public static void applyEventTypes(UsageEventsQuery.Builder builder, int[] usageEvents) {
        builder.setEventTypes(usageEvents);
    }

    public static IntentSender getAppMarketIntent(LauncherApps launcherApps, UserHandle userHandle) {
        // The package name is a fixed string, not a parameter, so only that one package's market
        // intent is requested, for the given user.
        return launcherApps.getAppMarketActivityIntent("dralalio.launcher", userHandle);
    }

    public static LauncherUserInfo getLauncherUser(LauncherApps launcherApps, UserHandle userHandle) {
        return launcherApps.getLauncherUserInfo(userHandle);
    }

    public static String getUserType(LauncherUserInfo launcherUserInfo) {
        return launcherUserInfo.getUserType();
    }

    public static LoudnessCodecController createLoudnessController(
            int audioSession,
            LoudnessUpdateListener listener) {
        // Listener callbacks run through the shared LoudnessCallbackExecutor.INSTANCE, not an
        // executor the caller picks.
        return LoudnessCodecController.create(audioSession, LoudnessCallbackExecutor.INSTANCE, listener);
    }

    public static void closeLoudnessController(
            LoudnessCodecController loudnessCodecController) {
        loudnessCodecController.close();
    }

    public static boolean addMediaCodec(
            LoudnessCodecController loudnessCodecController, MediaCodec mediaCodec) {
        // The platform's boolean is returned unchanged, so callers can tell whether the codec was
        // added.
        return loudnessCodecController.addMediaCodec(mediaCodec);
    }

    public static void removeMediaCodec(LoudnessCodecController loudnessCodecController, MediaCodec mediaCodec) {
        loudnessCodecController.removeMediaCodec(mediaCodec);
    }

    public static boolean isArchived(ApplicationInfo applicationInfo) {
        return applicationInfo.isArchived;
    }

    public static void setJobTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static void detachOutputSurface(MediaCodec mediaCodec) {
        mediaCodec.detachOutputSurface();
    }

    public static void enableShiftDrawingOffset(TextView textView) {
        // Both TextView helpers only pass true; neither flag can be switched off through this
        // class.
        textView.setShiftDrawingOffsetForStartOverhang(true);
    }

    public static void enableBoundsForWidth(TextView textView) {
        textView.setUseBoundsForWidth(true);
    }
}
