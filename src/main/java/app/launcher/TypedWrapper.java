/*
 * One class plays one of many roles, chosen by the integer kind, and keeps that role's state in
 * the untyped value field. Each interface method casts value to the type its role expects, so
 * calling a method meant for another kind fails with ClassCastException. The constructors fix kind
 * and fill value: the int constructor builds defaults, and the others wrap a content provider
 * client, a ContentInfo, a delegate target or a gesture detector. The longest path,
 * onApplyWindowInsets, places a mode bar below the status bar, keeps a status guard view in step
 * with it, and may consume the top inset.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.weather.location.NoLocationException;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

public class TypedWrapper implements LogProcessor,
        Scrollable,
        Insettable,
        Clippable,
        BooleanAction,
        Dismissable,
        SettingsMarker,
        Sized,
        Colorable,
        Contentful,
        Positioned,
        Flagged,
        Gesturable,
        Releasable {

    /**
     * Volatile, so a write on one thread is seen by others; no code in this class assigns it.
     */
    public static volatile TypedWrapper instance;

    // Selects which role this instance plays and how value is interpreted.
    public final int kind;
    /**
     * Its runtime type must match kind; the two-argument constructor stores any object without
     * checking it.
     */
    public Object value;

    /**
     * Kind 25 leaves value null, and each kind without a case here gets an empty HashSet, which
     * getUnmodifiableSet reads.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                break;
            // Kind 12 needs an asynchronous handler on the main looper. From API 28 it comes from
            // HandlerApi28; below that from the hidden three-argument constructor, found by
            // reflection.
            case 12: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerApi28.createAsync(mainLooper);
                } else {
                    try {
                        // Hidden constructor that creates an asynchronous handler.
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor cannot be found, accessed or instantiated, an
                        // ordinary handler on the main looper is used instead.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // When the constructor itself throws, its cause is rethrown unwrapped:
                        // runtime exceptions and errors as they are, checked ones wrapped in
                        // RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                value = handler;
                break;
            }
            case 13:
                // Color 0 has zero alpha, so this drawable is fully transparent; createDrawable
                // hands back this one instance each time.
                value = new ColorDrawable(0);
                break;
            case 1:
                // Picks the helper by API level and passes this wrapper to it.
                value = Build.VERSION.SDK_INT >= 26 ? new Api26Helper(this) : new LegacyHelper(this);
                break;
            default:
                value = new HashSet<>();
                break;
        }
    }

    public TypedWrapper(int kind, Object result) {
        this.kind = kind;
        this.value = result;
    }

    public TypedWrapper(Context context, Uri uri) {
        this.kind = 16;
        // Kind 16. The unstable client is null when no provider matches the URI, which is why
        // close and query check for null.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedWrapper(ContentInfo info) {
        this.kind = 9;
        // Fails with NullPointerException before any conversion when info is null.
        Objects.requireNonNull(info);
        this.value = PlatformCompat.asContentInfo(info);
    }

    public TypedWrapper(DelegateTarget target, DelegateConfig config) {
        this.kind = 19;
        // Kind 19 stores only the target; config is not kept.
        this.value = target;
    }

    public TypedWrapper(HomeActivity activity, HomeGestureListener listener) {
        this.kind = 17;
        // With a null handler the detector uses the looper of the thread that builds it.
        this.value = new GestureDetector(activity, listener, null);
    }

    @Override
    public boolean execute(ActionCallback p) {
        // Every branch returns false. Kinds 8, 18 and 21 have their own work, and each other kind
        // forwards the callback's kind to a ProScreenInfo controller.
        switch (kind) {
            case 8:
                CreditsHolder holder = (CreditsHolder) value;
                // The analytics event is logged before the startup task is built from the
                // command's four parts and submitted.
                AnalyticsLogger.logEvent(holder.context, "pref_credits");
                DownloadCommand command = holder.bundle;
                StartupTask task = new StartupTask(command.listener, command.reader, command.writer, command.scheduler);
                holder.callback.submit(task);
                break;
            case 18:
                ((BackgroundTask) ((TaskHolder) value).task).run();
                break;
            case 21:
                LookPreferenceScreen screen = (LookPreferenceScreen) value;
                SettingsActivity activity = (SettingsActivity) screen.preferenceSource;
                FavoriteSettingsHost swipeHost = new FavoriteSettingsHost(activity, screen.iconSettings);
                SettingsTask task1 = new SettingsTask(activity, swipeHost, null);
                // Launches the settings task on the activity's key with mode 3, passed through
                // unchanged.
                CoroutineLauncher.launch(activity.key, null, task1, 3);
                break;
            default:
                ((ProScreenInfo) value).controller.dispatch(p.kind);
                break;
        }
        return false;
    }

    @Override
    public Object get() {
        // Each call builds a new ListSource from the holder's context, a fresh parser helper and a
        // parser config.
        ContextProvider holder = (ContextProvider) value;
        Context ctx = (Context) holder.context;
        ArrayParser helper = new ArrayParser(1);
        ParserConfig bundle = new ParserConfig(0);
        return new ListSource(ctx, helper, bundle);
    }

    @Override
    public void handleEvent(Event event) {
        int type = event.code;
        // Code 0 resets the controller with its current state and goes no further; other codes
        // reach the color picker, or are dropped if it is null.
        boolean isExit = type == 0;

        Controller controller = (Controller) value;
        if (isExit) {
            controller.reset(null, controller.getState());
            return;
        }

        ColorPicker picker = controller.colorPicker;
        if (picker != null) {
            picker.onEvent(event);
        }
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public String toString() {
        // Only kind 9 gets the ContentInfoCompat form; the others use Object's default.
        switch (kind) {
            case 9:
                return "ContentInfoCompat{" + (ContentInfo) value + "}";
        }
        return super.toString();
    }

    @Override
    public void drawColor2(ColorSpec spec, ImageRenderer renderer) {
        Canvas canvas = (Canvas) renderer.canvasHolder.canvas;
        // Fills the canvas's whole clip area with the spec's color.
        canvas.drawColor(spec.color);
    }

    @Override
    public int getFlags() {
        // Valid only for kind 9, where value is a ContentInfo; getContentSource and getClip rely
        // on the same rule.
        return PlatformCompat.getFlags((ContentInfo) value);
    }

    @Override
    public int getStartInset() {
        // Reads the button's extended start padding; getEndInset does the same for the end side.
        return ((ExtendedFloatingActionButton) value).extendedPaddingStart;
    }

    public boolean performAction(int accessibilityNodeInfoAction, int viewId, Bundle arguments) {
        return false;
    }

    @Override
    public void rethrowPendingError() {
        // The reader's pending error is raised first; only if there is none is the stored
        // stale-manifest error thrown.
        try {
            ManifestHolder holder = (ManifestHolder) value;
            holder.reader.rethrowPendingError();
            DashManifestStaleException e = holder.error;
            if (e != null) {
                throw e;
            }
        } catch (Throwable t) {
            // The catch also sees the exceptions thrown just above, and sneakyThrow sends each one
            // on unchanged, checked or not.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void enqueue(Object value) {
        ((Callback2) this.value).onResult(value);
    }

    @Override
    public void cancelScheduled(TaskToken o, TaskOptions tag) {
        Scheduler scheduler = (Scheduler) value;
        // Removes only the callbacks and messages posted with token o, as scheduleNext posts them,
        // so a pending task for o is dropped; tag is not used.
        scheduler.handler.removeCallbacksAndMessages(o);
    }

    @Override
    public AppWindowInsets onApplyWindowInsets(View view, AppWindowInsets insets) {
        AppWindowInsets result = insets;
        // originalTop is kept to see later whether the top inset changed; adjustedTop starts equal
        // and becomes 0 only when the guard shows and action mode does not overlay.
        int originalTop = insets.getInsetTop();
        DecorDelegate delegate = (DecorDelegate) value;
        int adjustedTop = insets.getInsetTop();
        View modeBar = delegate.modeBar;
        boolean showStatusGuard;
        // Without a mode bar that has margin params, no margins are touched and the guard is
        // hidden.
        if (modeBar != null && modeBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams modeParams = (ViewGroup.MarginLayoutParams) delegate.modeBar.getLayoutParams();
            boolean paramsChanged;
            if (delegate.modeBar.isShown()) {
                // The two rects are allocated on first use and reused on every later pass.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = new Rect();
                    delegate.localInsetsRect = new Rect();
                }
                Rect insetsRect = delegate.insetsRect;
                Rect localInsetsRect = delegate.localInsetsRect;
                // The content root's computeFitSystemWindows adjusts insetsRect in place and fills
                // localInsetsRect; only insetsRect's top, left and right are read afterwards.
                insetsRect.set(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(),
                        insets.getInsetBottom());
                ViewGroup contentRoot = delegate.contentRoot;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = FitWindowsUtils.methodLookedUp;
                    FitWindowsApi29.computeFitSystemWindows(contentRoot, insetsRect, localInsetsRect);
                } else {
                    // Below API 29 the hidden method is looked up once. The flag is set first, so
                    // a missing method is not looked up again, and a null cached method skips the
                    // call.
                    if (!FitWindowsUtils.methodLookedUp) {
                        FitWindowsUtils.methodLookedUp = true;
                        try {
                            FitWindowsUtils.computeFitSystemWindowsMethod = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!FitWindowsUtils.computeFitSystemWindowsMethod.isAccessible()) {
                                FitWindowsUtils.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            // Hidden method is missing; the rects stay as they are.
                        }
                    }
                    Method method = FitWindowsUtils.computeFitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(contentRoot, insetsRect, localInsetsRect);
                        } catch (Exception e) {
                            // Failure leaves the rects unchanged.
                        }
                    }
                }
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                AppWindowInsets rootInsets = ViewInsetsHelper.getRootWindowInsets(delegate.contentRoot);
                // When the root insets are null, the guard gets side margins of 0.
                int rootLeft = rootInsets == null ? 0 : rootInsets.getInsetLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getInsetRight();
                // Example: if insetsRect ends as left 0, top 63, right 0 and the margins already
                // hold those values, paramsChanged stays false and setLayoutParams is skipped.
                if (modeParams.topMargin == top && modeParams.leftMargin == left
                        && modeParams.rightMargin == right) {
                    paramsChanged = false;
                } else {
                    modeParams.topMargin = top;
                    modeParams.leftMargin = left;
                    modeParams.rightMargin = right;
                    paramsChanged = true;
                }
                Context context = delegate.context;
                // The guard is made the first time top is positive, starts GONE and is added last.
                // When top is 0 and there is no guard yet, none is made.
                if (top > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, modeParams.topMargin, 51);
                    guardParams.leftMargin = rootLeft;
                    guardParams.rightMargin = rootRight;
                    delegate.contentRoot.addView(delegate.statusGuard, -1, guardParams);
                } else if (delegate.statusGuard != null) {
                    ViewGroup.MarginLayoutParams guardParams =
                            (ViewGroup.MarginLayoutParams) delegate.statusGuard.getLayoutParams();
                    // An existing guard is reset only when its height or side margins differ, so
                    // an unchanged layout is not requested again.
                    if (guardParams.height != modeParams.topMargin || guardParams.leftMargin != rootLeft
                            || guardParams.rightMargin != rootRight) {
                        guardParams.height = modeParams.topMargin;
                        guardParams.leftMargin = rootLeft;
                        guardParams.rightMargin = rootRight;
                        delegate.statusGuard.setLayoutParams(guardParams);
                    }
                }
                showStatusGuard = delegate.statusGuard != null;
                // The background is chosen only while the guard is not yet visible: the light
                // color when the window's system UI flags hold the light status bar bit.
                if (showStatusGuard && delegate.statusGuard.getVisibility() != View.VISIBLE) {
                    View guard = delegate.statusGuard;
                    // 0x2000: light status bar flag
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? ColorResources.getColor(context, R.color.abc_decor_view_status_guard_light)
                            : ColorResources.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // The guard already covers the status bar, so the top inset is consumed and
                // content is not padded twice.
                if (!delegate.overlayActionMode && showStatusGuard) {
                    adjustedTop = 0;
                }
            } else {
                // With the mode bar hidden, its top margin goes back to 0 and the guard is hidden.
                if (modeParams.topMargin != 0) {
                    modeParams.topMargin = 0;
                    paramsChanged = true;
                } else {
                    paramsChanged = false;
                }
                showStatusGuard = false;
            }
            if (paramsChanged) {
                delegate.modeBar.setLayoutParams(modeParams);
            }
        } else {
            showStatusGuard = false;
        }
        if (delegate.statusGuard != null) {
            // Visibility is set once here, after every branch has decided showStatusGuard.
            delegate.statusGuard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
        }
        // Insets are rebuilt only when the top changed, with a builder chosen by API level.
        // Example: top 63 with left, right and bottom of 0 gives system window insets of (0, 0, 0,
        // 0).
        if (originalTop != adjustedTop) {
            int left = insets.getInsetLeft();
            int right = insets.getInsetRight();
            int bottom = insets.getInsetBottom();
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilder builder;
            if (sdk >= 30) {
                builder = new InsetsBuilderApi30(insets);
            } else if (sdk >= 29) {
                builder = new InsetsBuilderApi29(insets);
            } else {
                builder = new InsetsBuilderLegacy(insets);
            }
            builder.setSystemWindowInsets(InsetValues.of(left, adjustedTop, right, bottom));
            result = builder.build();
        }
        WeakHashMap viewMap = ViewInsetsHelper.viewMap;
        WindowInsets platformInsets = result.toWindowInsets();
        // If the insets cannot be turned into platform insets, they are returned as they are.
        // Otherwise the view applies them and, if it changed them, the changed ones are wrapped
        // and returned.
        if (platformInsets != null) {
            WindowInsets applied = InsetsDispatch.applyToView(view, platformInsets);
            if (!applied.equals(platformInsets)) {
                result = AppWindowInsets.fromWindowInsets(view, applied);
            }
        }
        return result;
    }

    @Override
    public void scheduleNext(TaskToken o, TaskOptions options) {
        Scheduler scheduler = (Scheduler) value;
        // The null token removes every pending callback and message, not only those for o.
        scheduler.handler.removeCallbacksAndMessages(null);
        boolean found = false;
        int idx = 0;
        ArrayList list = scheduler.list;
        int size = list.size();
        // Finds o among the list entries by identity; if it is absent, nothing is scheduled.
        while (idx < size) {
            if (o == ((CacheKey) list.get(idx)).target) {
                found = true;
                break;
            } else {
                idx++;
            }
        }

        if (!found) {
            return;
        }

        int idx1 = idx + 1;
        // The next entry, or null when o's entry is last. Example: for entries A, B, C and o
        // matching B, next is C.
        CacheKey next = idx1 < list.size() ? (CacheKey) list.get(idx1) : null;
        Runnable task = new EventTask(this, next, options, o, 0);
        // Posted 200 ms ahead on the uptime clock with token o, so cancelScheduled can remove it.
        long time = SystemClock.uptimeMillis() + 200L;
        scheduler.handler.postAtTime(task, o, time);
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) value;
        // Releases the client but leaves it in value.
        if (client != null) {
            client.release();
        }
    }

    @Override
    public int getEndInset() {
        return ((ExtendedFloatingActionButton) value).extendedPaddingEnd;
    }

    public FragmentHandle getFragmentAt(int i) {
        // Always null; findFragment behaves the same.
        return null;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) value;
    }

    @Override
    public void onLocationError(Exception e) {
        // Wraps the cause in a NoLocationException and stores it as a failure result on the
        // holder.
        NoLocationException error = new NoLocationException(null, e, 1);
        FailureResult2 result = new FailureResult2(error);
        ((LocationHolder) value).setError(result);
    }

    public FragmentHandle findFragment(int i) {
        return null;
    }

    @Override
    public int getContentSource() {
        return PlatformCompat.getSource((ContentInfo) value);
    }

    @Override
    public Object createDrawable(int p, ActionFunction pair, int index, Random origin, IconContinuation constraints) {
        // The arguments are ignored; every call returns the one drawable made for kind 13.
        return (ColorDrawable) value;
    }

    @Override
    public boolean scrollBy(float f) {
        RecyclerView view = (RecyclerView) value;
        int deltaX = 0, deltaY = 0;
        // The horizontal axis wins when both can scroll, and f is cut to an int first, so 0.7
        // becomes 0 and returns false without stopping the scroll.
        if (view.mLayout.canScrollHorizontally()) {
            deltaX = (int) f;
        } else if (view.mLayout.canScrollVertically()) {
            deltaY = (int) f;
        }

        boolean scrolled = deltaY != 0 || deltaX != 0;
        if (!scrolled) {
            return false;
        }

        // Stops any scroll under way so the fling starts from rest, and returns what fling
        // reports.
        view.stopScroll();
        return view.fling(deltaX, deltaY, 0, Integer.MAX_VALUE);
    }

    @Override
    public void stopScroll() {
        ((RecyclerView) value).stopScroll();
    }

    @Override
    public ClipData getClip() {
        return PlatformCompat.getClip((ContentInfo) value);
    }

    @Override
    public Object getTarget(ActionFunction connection, IconContinuation callback) {
        // The arguments are ignored; value itself is returned as a ColorSpec.
        return (ColorSpec) value;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Both dimensions are WRAP_CONTENT.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int getTotalWidth() {
        ExtendedFloatingActionButton btn = (ExtendedFloatingActionButton) value;
        // Swaps the two collapsed paddings for the extended ones. Example: width 200, collapsed
        // padding 16, start 20, end 24 gives 200 - 32 + 20 + 24 = 212.
        return btn.getMeasuredWidth() - btn.getCollapsedPadding() * 2 + btn.extendedPaddingStart
                + btn.extendedPaddingEnd;
    }

    public Set getUnmodifiableSet() {
        HashSet set = (HashSet) value;
        // The lock covers only the wrapping. The result is a read-only view of the same set, so
        // reads made after return are not under this lock.
        synchronized (set) {
            return Collections.unmodifiableSet((HashSet) value);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) value;
        // Null when there is no client or the remote call fails. The selection is fixed at "query
        // = ?", bound from selectionArgs, with no sort order or cancellation signal.
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public float getScrollOffset() {
        RecyclerView view = (RecyclerView) value;
        float res;
        // Uses the scaled factor of the scrollable axis, horizontal first, negated; 0 when neither
        // axis scrolls.
        if (view.mLayout.canScrollHorizontally()) {
            res = view.mScaledHorizontalScrollFactor;
        } else if (view.mLayout.canScrollVertically()) {
            res = view.mScaledVerticalScrollFactor;
        } else {
            return 0.0F;
        }

        return -res;
    }

    @Override
    public int getButtonHeight() {
        return ((ExtendedFloatingActionButton) value).getMeasuredHeight();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is not checked at run time and the original throwable
        // is thrown. The declared return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
