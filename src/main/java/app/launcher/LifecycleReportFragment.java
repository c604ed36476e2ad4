/*
 * Feeds activity lifecycle events to LifecycleReportHelper.attachListener, with the activity and
 * the event, along two routes: the fragment's own callbacks below API 29, and ActivityCallbacks,
 * whose pre and post hooks the platform calls from API 29. Because dispatch drops everything at 29
 * and above, only ActivityCallbacks reports on newer releases.
 */
package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * A headless fragment that reports its activity's lifecycle to the activity's own lifecycle.
 * From API 29 the activity callbacks report instead, so the fragment stays silent there.
 */
public class LifecycleReportFragment extends Fragment {

    private void dispatch(LifecycleEvent event) {
        // The release check runs on every call, so one fragment class serves every release; at 29
        // and above the call does nothing.
        if (Build.VERSION.SDK_INT < 29) {
            LifecycleReportHelper.attachListener(getActivity(), event);
        }
    }

    /**
     * ON_CREATE goes out from onActivityCreated rather than onCreate, so it follows the activity's
     * own onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(LifecycleEvent.ON_STOP);
    }

    /**
     * In LifecycleEvent, ON_DESTROY leads to DESTROYED, the state on which LifecycleScope cancels
     * its coroutines.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleEvent.ON_DESTROY);
    }

    /** Reports the activity's lifecycle from its own callbacks: after it rises, before it falls. */
    public static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public static final Companion Companion = new Companion();

        public static final class Companion {
        }

        /**
         * The plain hooks report nothing; each event comes from the matching pre or post hook
         * instead.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        /**
         * ON_CREATE, ON_START and ON_RESUME go out from post hooks, after the activity's own
         * callback has run, so observers see it already in that state.
         */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            LifecycleReportHelper.attachListener(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            LifecycleReportHelper.attachListener(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            LifecycleReportHelper.attachListener(activity, LifecycleEvent.ON_RESUME);
        }

        /**
         * ON_PAUSE, ON_STOP and ON_DESTROY go out from pre hooks, before the activity's own
         * callback runs.
         */
        @Override
        public void onActivityPrePaused(Activity activity) {
            LifecycleReportHelper.attachListener(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            LifecycleReportHelper.attachListener(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        /**
         * Saving instance state is not a lifecycle event here, so nothing is reported.
         */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            LifecycleReportHelper.attachListener(activity, LifecycleEvent.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
