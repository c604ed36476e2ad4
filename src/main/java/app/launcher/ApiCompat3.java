/*
 * Static pass-through wrappers that each forward one call to an Android framework or ICU API.
 * Callers reach window-insets building, StrictMode policy building, view layout and transition
 * state, matrix transforms, app-op checks, notification delegation, activity lifecycle callbacks,
 * text-classifier entity configs and transliteration through this class. The insets and
 * entity-config wrappers are meant to be used in sequence: create or receive a builder, apply the
 * setters, then call the matching build method.
 */
package app.launcher;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.RenderNode;
import android.graphics.drawable.Drawable;
import android.icu.text.Transliterator;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowInsets;
import android.view.textclassifier.TextClassifier;
import android.widget.EditText;

import java.util.Collection;
import java.util.Enumeration;

public abstract class ApiCompat3 {

    /**
     * Each insets setter changes the given builder in place and returns nothing. Callers therefore
     * keep their own builder reference and call buildWindowInsets once every inset kind has been
     * set.
     */
    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static WindowInsets buildWindowInsets(WindowInsets.Builder builder) {
        return builder.build();
    }

    /**
     * This only adds the check to the policy builder. Nothing is enforced until the caller builds
     * the policy and installs it.
     */
    public static void enableCredentialProtectionCheck(StrictMode.VmPolicy.Builder builder) {
        builder.detectCredentialProtectedWhileLocked();
    }

    /**
     * Sets all four edges in one call, so width and height follow from the differences. For
     * example, left 10 and right 110 give a width of 100.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /**
     * Anchors the node at the origin, so width and height become its right and bottom edges. For
     * example, 200 by 100 gives bounds (0, 0, 200, 100).
     */
    public static void setRenderNodePosition(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    /**
     * The no-throw check returns an AppOpsManager mode constant, such as MODE_ALLOWED, and reports
     * a failed check in that result rather than throwing.
     */
    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }

    public static Drawable getCursorDrawable(EditText editText) {
        return editText.getTextCursorDrawable();
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    /**
     * Both transform wrappers change the passed matrix in place. Global maps from this view's
     * coordinates outward; local maps the reverse way.
     */
    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    /**
     * Passing null removes any delegate that enableNotificationDelegate set with its fixed package
     * name.
     */
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void enableNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static String getNotificationDelegate(NotificationManager notificationManager) {
        return notificationManager.getNotificationDelegate();
    }

    /**
     * The callbacks are registered on this single activity, so they receive only its lifecycle
     * events.
     */
    public static void registerLifecycleCallbacks(Activity activity, LifecycleReportFragment.ActivityCallbacks cb) {
        activity.registerActivityLifecycleCallbacks(cb);
    }

    public static TextClassifier.EntityConfig buildEntityConfig(TextClassifier.EntityConfig.Builder builder) {
        return builder.build();
    }

    /**
     * The entity-config wrappers return the builder, so calls can be chained from
     * newEntityConfigBuilder through to buildEntityConfig.
     */
    public static TextClassifier.EntityConfig.Builder newEntityConfigBuilder() {
        return new TextClassifier.EntityConfig.Builder();
    }

    public static TextClassifier.EntityConfig.Builder includeTypes(TextClassifier.EntityConfig.Builder builder, Collection<String> types) {
        return builder.setIncludedTypes(types);
    }

    public static TextClassifier.EntityConfig.Builder excludeTypes(TextClassifier.EntityConfig.Builder builder, Collection<String> types) {
        return builder.setExcludedTypes(types);
    }

    public static TextClassifier.EntityConfig.Builder includeHints(TextClassifier.EntityConfig.Builder builder, Collection<String> types) {
        return builder.setHints(types);
    }

    public static TextClassifier.EntityConfig.Builder includeTextClassifierTypes(TextClassifier.EntityConfig.Builder builder, boolean includeTextClassifier) {
        return builder.includeTypesFromTextClassifier(includeTextClassifier);
    }

    /**
     * ICU throws IllegalArgumentException for an ID it does not know. getAvailableIds lists the
     * IDs that are accepted.
     */
    public static Transliterator getTransliterator(String transliterator) {
        return Transliterator.getInstance(transliterator);
    }

    public static Enumeration<String> getAvailableIds() {
        return Transliterator.getAvailableIDs();
    }

    /**
     * Returns a new string and leaves value unchanged.
     */
    public static String transliterate(Transliterator transliterator, String value) {
        return transliterator.transliterate(value);
    }

}
