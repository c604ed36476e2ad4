/*
 * Connects an Activity to lifecycle reporting. injectReportFragment installs the reporting hooks,
 * and attachListener forwards an event only when the activity exposes an ActivityLifecycle.
 */
package app.launcher;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleReportHelper {

    public static void attachListener(Activity activity, LifecycleEvent event) {
        if (activity instanceof LifecycleHost) {
            LifecycleBase lifecycle = ((LifecycleHost) activity).getLifecycle();
            if (lifecycle instanceof ActivityLifecycle) {
                ((ActivityLifecycle) lifecycle).handleEvent(event);
            }
        }
    }

    public static void injectReportFragment(Activity activity) {
        // From API 29 on, activity lifecycle callbacks are registered in addition to the fragment;
        // the fragment is added on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
            LifecycleReportFragment.ActivityCallbacks callbacks = new LifecycleReportFragment.ActivityCallbacks();
            ApiCompat3.registerLifecycleCallbacks(activity, callbacks);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        String str = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
        // The tag lookup prevents adding a second report fragment on repeated calls, and
        // executePendingTransactions applies the add immediately instead of deferring it.
        if (fragmentManager.findFragmentByTag(str) == null) {
            fragmentManager.beginTransaction().add(new LifecycleReportFragment(), str).commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
