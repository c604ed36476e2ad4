/*
 * Static one-call wrappers around Android framework APIs: class-keyed system service lookups,
 * audio output devices and their callbacks, accessibility actions, themed spinner adapters,
 * animated vector drawable callbacks, MediaCodec setup, StaticLayout text direction, window
 * insets, the network security policy and the calendar permission rationale. The methods keep no
 * state and do not depend on each other, apart from paired register and unregister calls that must
 * get the same callback instance. The wrapped members belong to newer Android API levels, so
 * callers are expected to check the device's SDK level before calling them.
 */
package app.launcher;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Animatable2.AnimationCallback;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaCodec.Callback;
import android.os.Handler;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout.Builder;
import android.text.TextDirectionHeuristic;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.widget.SpinnerAdapter;
import android.widget.ThemedSpinnerAdapter;

import dralalio.launcher.ui.HomeActivity;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class ApiCompat4 {
    /**
     * Returns the service as Object, so the caller has to cast it to WindowManager; the
     * class-keyed getSystemService lookup can return null when the service is not available.
     */
    public static Object getHomeWindowManager(HomeActivity activity) {
        // return window manager of activity
        return activity.getSystemService(WindowManager.class);
    }

    /**
     * Same lookup as the HomeActivity variant, but it accepts any Activity.
     */
    public static Object getActivityWindowManager(Activity activity) {
        // return window manager of activity
        return activity.getSystemService(WindowManager.class);
    }

    /**
     * The array is a snapshot taken at call time; outputs that connect or disconnect later are
     * only reported through the callback passed to registerDeviceCallback.
     */
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        // get all connected devices with output enabled
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    /**
     * The value is one of the AudioDeviceInfo TYPE_ constants, so callers compare it against those
     * constants.
     */
    public static int getDeviceType(AudioDeviceInfo deviceInfo) {
        // return the device type (see system api for more info)
        return deviceInfo.getType();
    }

    /**
     * Throws ClassCastException when the object is not an AudioDeviceInfo; it lets callers store
     * devices as plain Object.
     */
    public static AudioDeviceInfo toAudioDeviceInfo(Object object) {
        return (AudioDeviceInfo)object;
    }

    /**
     * DeviceCallback is passed where the framework expects an AudioDeviceCallback, so it must be
     * one; the handler chooses the thread that runs the callbacks, and a null handler means the
     * main looper.
     */
    public static void registerDeviceCallback(AudioManager audioManager, DeviceCallback callback,
            Handler handler) {
        // register audio device callback
        audioManager.registerAudioDeviceCallback(callback, handler);
    }

    /**
     * Pass the same instance that was registered, or the old callback stays registered and keeps
     * firing.
     */
    public static void unregisterDeviceCallback(AudioManager audioManager,
            AudioDeviceCallback callback) {
        // unregister audio device callback
        audioManager.unregisterAudioDeviceCallback(callback);
    }

    /**
     * Typed as Object like the window manager getters, so the caller casts the result to
     * NotificationManager.
     */
    public static Object getNotificationManager(FirebaseMessagingService service) {
        // return notification manager from service
        return service.getSystemService(NotificationManager.class);
    }

    /**
     * Context-based variant of the window manager lookup, for callers that have no Activity.
     */
    public static Object getWindowManager(Context context) {
        // return window manager
        return context.getSystemService(WindowManager.class);
    }

    public static boolean isContextClickable(AccessibilityNodeInfo nodeInfo) {
        // return if node is context clickable
        return nodeInfo.isContextClickable();
    }
    
    /**
     * This getter and the six below return shared framework AccessibilityAction constants, which
     * callers add to an AccessibilityNodeInfo; no new objects are created.
     */
    public static AccessibilityAction getShowOnScreenAction() {
        return AccessibilityAction.ACTION_SHOW_ON_SCREEN;
    }

    public static AccessibilityAction getScrollToPositionAction() {
        return AccessibilityAction.ACTION_SCROLL_TO_POSITION;
    }

    public static AccessibilityAction getScrollUpAction() {
        return AccessibilityAction.ACTION_SCROLL_UP;
    }

    public static AccessibilityAction getScrollDownAction() {
        return AccessibilityAction.ACTION_SCROLL_DOWN;
    }

    public static AccessibilityAction getScrollLeftAction() {
        return AccessibilityAction.ACTION_SCROLL_LEFT;
    }

    public static AccessibilityAction getScrollRightAction() {
        return AccessibilityAction.ACTION_SCROLL_RIGHT;
    }

    public static AccessibilityAction getContextClickAction() {
        return AccessibilityAction.ACTION_CONTEXT_CLICK;
    }

    /**
     * system_accent1_500 is the middle tone of the system's dynamic primary accent palette; the
     * resource only exists from API 31 on, so on earlier releases the id does not resolve.
     */
    public static int getAccentColor(Context context) {
        // get accent color
        return context.getColor(android.R.color.system_accent1_500);
    }

    /**
     * Throws ClassCastException for other adapters, so call isThemedSpinnerAdapter first.
     */
    public static ThemedSpinnerAdapter toThemedSpinnerAdapter(SpinnerAdapter adapter) {
        // cast to themed spinner adapter
        return (ThemedSpinnerAdapter)adapter;
    }

    /**
     * Returns false for a null adapter, because instanceof is false for null.
     */
    public static boolean isThemedSpinnerAdapter(SpinnerAdapter adapter) {
        // test if adapter is themed spinner adapter
        return( adapter instanceof ThemedSpinnerAdapter);
    }

    /**
     * The callback stays attached until it is unregistered, so pair this with
     * unregisterAnimationCallback.
     */
    public static void registerAnimationCallback(AnimatedVectorDrawable drawable,
            AnimationCallback callback) {
        // register animation callback
        drawable.registerAnimationCallback(callback);
    }

    /**
     * True only if the callback had been registered and was removed.
     */
    public static boolean unregisterAnimationCallback(AnimatedVectorDrawable drawable,
            AnimationCallback callback) {
        // unregister animation callback
        return drawable.unregisterAnimationCallback(callback);
    }

    /**
     * FrameListener must be a MediaCodec OnFrameRenderedListener; the handler decides which thread
     * gets the rendered-frame notifications.
     */
    public static void setFrameRenderedListener(MediaCodec codec, FrameListener listener,
            Handler handler) {
        codec.setOnFrameRenderedListener(listener, handler);
    }

    /**
     * Setting a callback puts the codec in asynchronous mode and must happen before the codec is
     * configured.
     */
    public static void setCodecCallback(MediaCodec codec, Callback callback, Handler handler) {
        codec.setCallback(callback, handler);
    }

    /**
     * Only valid for a codec that was configured with an output surface; it switches rendering to
     * the new surface without reconfiguring.
     */
    public static void setOutputSurface(MediaCodec codec, Surface surface) {
        codec.setOutputSurface(surface);
    }

    /**
     * The builder's returned self-reference is dropped, because the builder is changed in place.
     */
    public static void setTextDirection(Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

    /**
     * Null while the view is not attached to a window.
     */
    public static WindowInsets getRootWindowInsets(View view) {
        return view.getRootWindowInsets();
    }

    /**
     * Process-wide singleton policy object.
     */
    public static NetworkSecurityPolicy getNetworkSecurityPolicy() {
        return NetworkSecurityPolicy.getInstance();
    }

    /**
     * Reports the app-wide cleartext setting, not the setting for any particular host.
     */
    public static boolean isCleartextPermitted(NetworkSecurityPolicy networkSecurityPolicy) {
        return networkSecurityPolicy.isCleartextTrafficPermitted();
    }

    /**
     * True only after the user has denied the permission once without choosing not to be asked
     * again.
     */
    public static boolean shouldShowCalendarRationale(BaseActivity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.READ_CALENDAR");
    }
}
