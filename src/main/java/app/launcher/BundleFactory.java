/*
 * Static wrappers that cast to and call Android platform APIs: the ad-services MeasurementManager
 * for status queries and source and trigger registration, ActivityOptions for background activity
 * starts, and JobScheduler namespacing. Each method forwards its arguments unchanged and keeps no
 * state of its own.
 */
package app.launcher;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

public abstract class BundleFactory {
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        // Mode 1 is the platform's allowed mode, so a PendingIntent sent with these options may
        // start an activity while the app is in the background.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        // The returned scheduler only sees and schedules jobs under this namespace, which keeps
        // them apart from the app's other jobs.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void doNothing() {
    }

    public static void getMeasurementStatus(MeasurementManager measurementManager, Token token, OutcomeReceiver outcomeReceiver) {
        measurementManager.getMeasurementApiStatus(token, outcomeReceiver);
    }

    public static void registerTrigger(MeasurementManager measurementManager, Uri uri, Token token, OutcomeReceiver outcomeReceiver) {
        measurementManager.registerTrigger(uri, token, outcomeReceiver);
    }

    public static Class getMeasurementManagerClass() {
        return MeasurementManager.class;
    }

    public static void noOp() {
    }

    public static void registerSource(MeasurementManager measurementManager, Uri uri, InputEvent inputEvent, Token token, OutcomeReceiver outcomeReceiver) {
        measurementManager.registerSource(uri, inputEvent, token, outcomeReceiver);
    }

    public static void createDeletionRequestBuilder() {
        // The builder is created and then dropped, so only its constructor runs.
        new DeletionRequest.Builder();
    }

    /** Start options that may start the session's activity from the background. */
    public static ActivityOptions create(ActivityOptions activityOptions) {
        return allowBackgroundActivityStart(activityOptions);
    }
}
