/*
 * Runs the launcher's home screen: it builds the home view tree, wires the workspace list, search
 * bar, scrollbar, floating buttons and gesture-exclusion helpers to models taken from the
 * dependency container, and keeps them laid out around the window's system, IME and gesture
 * insets. Insets are stored in the shared LayoutMetricsImpl, and updateInsetsAndLayout pushes them
 * into guidelines, padding views, the scrollbar and the workspace; it runs only after the first
 * global layout has set layoutReady. Incoming intents, home presses, keys and back presses become
 * screen changes in the home state, close-app animations or background jobs. Listeners and
 * observers registered in onCreate are detached in onDestroy, and onStart/onStop, onPause/onResume
 * and focus changes keep HomePressHandler's timing fields in step.
 */
package dralalio.launcher.ui

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.os.SystemClock
import android.os.UserHandle
import android.util.SparseArray
import android.view.GestureDetector
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.launcher.ActivityInitializer
import app.launcher.BaseActivity
import app.launcher.ActivityKind
import app.launcher.ActivityStarter
import app.launcher.AllAppsState
import app.launcher.AndroidUtils
import app.launcher.AppsModel
import app.launcher.AppsModelCallback
import app.launcher.AppsObserverJob
import app.launcher.BackupComponent
import app.launcher.BundleParcels
import app.launcher.CloseAnimationJob
import app.launcher.CloseAppRequest
import app.launcher.CloseButtonController
import app.launcher.CloseButtonModel
import app.launcher.CollectionFilters
import app.launcher.ComponentKey
import app.launcher.ConstraintParams
import app.launcher.CoreComponent
import app.launcher.CoroutineBuilders
import app.launcher.DataSourceImpl
import app.launcher.DeviceInfo
import app.launcher.DeviceInfoEvent
import app.launcher.DeviceInfoImpl
import app.launcher.DeviceInfoListener
import app.launcher.FabCallback
import app.launcher.FabClickListener
import app.launcher.FabGestureListener
import app.launcher.FabLongClickListener
import app.launcher.FabModel
import app.launcher.FlowUtils
import app.launcher.GestureDetectorHolder
import app.launcher.GestureExclusionDeps
import app.launcher.GestureExclusionObserver
import app.launcher.GestureExclusionUpdater
import app.launcher.GestureExclusionView
import app.launcher.GestureTouchListener
import app.launcher.HideAppsSelection
import app.launcher.HomeInitJob
import app.launcher.HomeModel
import app.launcher.HomeModelImpl
import app.launcher.HomePressDependencies
import app.launcher.HomePressHandler
import app.launcher.HomePressUpdate
import app.launcher.HomePrompts
import app.launcher.HomeResetJob
import app.launcher.HomeStateCollector
import app.launcher.HostComponents
import app.launcher.IconComponent
import app.launcher.IconShapes
import app.launcher.IconShapesImpl
import app.launcher.IconSizes
import app.launcher.IconSizesImpl
import app.launcher.InsetValues
import app.launcher.InsetsListenerHelper
import app.launcher.InsetsSnapshot
import app.launcher.ItemActions
import app.launcher.ItemActionsImpl
import app.launcher.LaunchCaches
import app.launcher.LaunchState
import app.launcher.LauncherCategoryJob
import app.launcher.LauncherUtils
import app.launcher.LayoutMetrics
import app.launcher.LayoutMetricsImpl
import app.launcher.LayoutMetricsListener
import app.launcher.Lazies
import app.launcher.LazyValue
import app.launcher.LifecycleRepeatJob
import app.launcher.LifecycleTracker
import app.launcher.LifecycleTrackerImpl
import app.launcher.Manufacturer
import app.launcher.NotificationComponent
import app.launcher.ObservableValue
import app.launcher.ObserverAdapter
import app.launcher.OnApplyInsetsListener
import app.launcher.OnboardingJob
import app.launcher.OnboardingState
import app.launcher.OnboardingStateImpl
import app.launcher.PackageComponent
import app.launcher.PreferenceUtils
import app.launcher.RestoreBackupJob
import app.launcher.RestoreManager
import app.launcher.RestoreManagerImpl
import app.launcher.Screen
import app.launcher.ScreenEventCallback
import app.launcher.ScrimDrawables
import app.launcher.ScrollSourceImpl
import app.launcher.SearchBarController
import app.launcher.SearchBarDependencies
import app.launcher.SearchComponent
import app.launcher.SearchController
import app.launcher.SearchDependencies
import app.launcher.SearchQuery
import app.launcher.SelectionController
import app.launcher.SettingsComponent
import app.launcher.ShortcutComponent
import app.launcher.StartupAnimationJob
import app.launcher.TargetCallback
import app.launcher.ThemeChangeCallback
import app.launcher.ScrollbarController
import app.launcher.HomeActivityCompanion
import app.launcher.ThemeListener
import app.launcher.ThemeUtils
import app.launcher.TimeUtils
import app.launcher.Tracing
import app.launcher.UsageComponent
import app.launcher.Versions
import app.launcher.ViewInsetsHelper
import app.launcher.ViewPool
import app.launcher.ViewStack
import app.launcher.WallpaperScroller
import app.launcher.WallpaperShiftJob
import app.launcher.WidgetComponent
import app.launcher.WorkspaceController
import app.launcher.WorkspaceDependencies
import app.launcher.WorkspaceTask

import dralalio.launcher.R
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.theming.BackgroundTintView
import dralalio.launcher.theming.ThemeSource
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

import np.NPFog

/**
 * Acts as its own listener for global layout, window insets, device-info events, preference
 * changes and root layout changes; onCreate registers each of these and onDestroy unregisters the
 * preference and device-info ones.
 */
class HomeActivity : BaseActivity(), ViewTreeObserver.OnGlobalLayoutListener,
        OnApplyInsetsListener, DeviceInfoListener,
        SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener {
    lateinit var workspaceController: WorkspaceController
    lateinit var searchController: SearchController
    lateinit var onboardingState: OnboardingState
    lateinit var gestureNavBarView: View
    lateinit var launchState: LaunchState
    lateinit var deviceInfo: DeviceInfo
    lateinit var topInsetGuideline: Guideline
    lateinit var statusBarGuideline: Guideline
    lateinit var homeController: LayoutMetrics
    lateinit var bottomPaddingView: View
    lateinit var wallpaperScroller: WallpaperScroller
    lateinit var rootView: ViewGroup
    lateinit var searchBarController: SearchBarController
    lateinit var homeModel: HomeModel
    lateinit var fab: FloatingActionButton
    /**
     * Read by systemUiFlags and updateStatusBarVisibility; when true, it hides the navigation bar
     * and forces the status bar hidden whatever the preference says.
     */
    var fullscreenRequested = false
    lateinit var scrollbarGuideline: Guideline
    lateinit var lifecycleTracker: LifecycleTracker
    /**
     * Despite its name, this holds the HomePressHandler that decides what a home press, a start
     * after a stop and a back press do; it also carries the focus and timing fields used in
     * onHomeButtonIntent.
     */
    lateinit var coroutineScope: HomePressHandler
    lateinit var closeButtonController: CloseButtonController
    lateinit var allAppsState: AllAppsState
    lateinit var backgroundTint: BackgroundTintView
    lateinit var scrollbar: ScrollbarView
    lateinit var scrollbarHandle: ScrollbarHandle
    lateinit var scrollbarController: ScrollbarController
    /** The date and weather line, and the double tap that locks the screen. */
    lateinit var homeGlance: app.launcher.HomeGlance
    /**
     * Stays false until the first onGlobalLayout; while false, inset and layout-change callbacks
     * only record values and skip updateInsetsAndLayout, so views are not sized against a root of
     * unknown height.
     */
    var layoutReady = false
    lateinit var extendedFab: ExtendedFloatingActionButton
    lateinit var restoreManager: RestoreManager
    val searchLazy: Any = Lazies.create(3, ActivityInitializer(16, this))
    val viewPool = ViewPool(25)

    /**
     * Navigation layout is always extended behind the bar; the bar itself is hidden only while
     * fullscreen is requested.
     */
    override val systemUiFlags: Int
        get() = if (fullscreenRequested) {
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

    override val lifecycleScope: ActivityKind
        get() = ActivityKind.HOME

    override val rootContainer: ViewGroup
        get() = rootView

    /**
     * Device-info events can change whether the status bar may be hidden, so visibility is
     * recomputed on each one.
     */
    override fun onOnboardingEvent(event: DeviceInfoEvent) {
        updateStatusBarVisibility()
    }

    /**
     * Back closes an app's open details or the open app selection, or else goes home; it is always
     * reported as handled.
     */
    override fun onBackNavigation(): Boolean {
        val details = workspaceController.adapter.tileContext.longClickContext
        if (details.shown != null) details.close()
        else if (!HideAppsSelection.close(this)) coroutineScope.goHome(false)
        return true
    }

    /**
     * Returning false leaves inset handling to onApplyWindowInsets below instead of the base
     * activity's default.
     */
    override fun applyDefaultInsets(): Boolean {
        return false
    }

    /**
     * Stops every close-app animation view currently attached to the root, so a new close
     * animation or a finished enter animation does not leave old ones running.
     */
    fun dismissCloseAppAnimations() {
        val group = rootView
        // Walks children from last to first, so a child that leaves the group during stopAnimation
        // does not shift the indices still to be visited.
        for (i in group.childCount - 1 downTo 0) {
            val child = group.getChildAt(i)
            if (child is CloseAppAnimationView) {
                child.stopAnimation()
            }
        }
    }

    /**
     * Centres the wallpaper vertically and, when a wallpaper is applied, horizontally too; without
     * a window token (decor not yet attached) there is nothing to offset, so it returns early.
     */
    fun updateWallpaperOffset() {
        val token = window.peekDecorView()?.windowToken ?: return
        val source = wallpaperSource as ThemeSource
        val offset = if (source.isWallpaperApplied) 0.5f else 0f
        // Errors from the wallpaper manager are ignored, so this call cannot interrupt attach or
        // layout.
        try {
            source.wallpaperManager.setWallpaperOffsets(token, offset, 0.5f)
        } catch (e: Exception) {
        }
    }

    /**
     * While the search bar is focused and not suppressed, the scrollbar is clipped to start
     * halfway down the toolbar; in every other case the clip is removed.
     */
    fun updateScrollbarClipBounds() {
        scrollbar.clipBounds = if (!searchBarController.isFocused || searchBarController.isSuppressed) null else {
            val controller = homeController as LayoutMetricsImpl
            // Example: top inset 24, vertical margin 8 and toolbar height 64 give a clip top of 24
            // + 8 + 32 = 64 pixels.
            val top = controller.systemInsets.top + controller.toolbarMarginVertical +
                controller.toolbarHeight / 2
            Rect(0, top, scrollbar.width, scrollbar.height)
        }
    }

    /**
     * Records the new insets in the shared LayoutMetricsImpl and returns them unchanged; nothing
     * is updated once the activity is destroyed.
     */
    override fun onApplyWindowInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot {
        if (!isDestroyed) {
            val controller = homeController as LayoutMetricsImpl
            val prevInsets = controller.windowInsets
            controller.windowInsets = insets
            val systemWindowInsets = insets.impl
            // 135 = status bars, navigation bars, caption bar and display cutout
            controller.systemInsets = systemWindowInsets.getInsetsIgnoringVisibility(135)
            // The bottom of the inset read with mask 8 is stored as the IME bottom inset;
            // listeners hear about it only when the value actually changes, from last registered
            // to first.
            val h = systemWindowInsets.getInsets(8).bottom
            if (controller.imeBottomInset != h) {
                controller.imeBottomInset = h
                val list = controller.listeners.items
                for (j in list.size - 1 downTo 0) (list[j] as LayoutMetricsListener).onImeInsetChanged()
            }
            // Gesture insets exist only from Android Q; older releases get InsetValues.NONE so
            // later reads of gestureInsets never see stale values.
            controller.gestureInsets = if (Versions.atLeastQ) {
                systemWindowInsets.getInsets(16)
            } else InsetValues.NONE
            // A full relayout runs only when the insets object differs from the previous one and
            // the first layout has happened; before that, onGlobalLayout performs the first pass.
            if (prevInsets != insets && layoutReady) {
                updateInsetsAndLayout(false)
            }
        }
        return insets
    }

    /**
     * Applies the stored insets to every inset-dependent view and to LayoutMetricsImpl, then
     * notifies metric listeners; forceBlend makes the workspace reapply its insets even when none
     * of them changed, as done for configuration and root bound changes.
     */
    fun updateInsetsAndLayout(forceBlend: Boolean) {
        val tracer = Tracing.tracer
        tracer.trace("onInsetsOrHeightChanged")
        val result = (homeController as LayoutMetricsImpl).systemInsets
        val statusBarHeight = result.top
        val isRtl = LauncherUtils.isRtl
        // After the next two lines leftInset holds the end-side inset: in left-to-right mode it
        // takes the right inset, in right-to-left it keeps the left one. Example: left 0, right 48
        // gives start 0 and end 48 in LTR, start 48 and end 0 in RTL.
        var leftInset = result.left
        val rightInset = result.right
        val startInset = if (isRtl) rightInset else leftInset
        if (!isRtl) leftInset = rightInset

        // Each guideline's layout params are reassigned only when the value changes, avoiding a
        // layout request when insets are unchanged.
        val statusBarLp = statusBarGuideline.layoutParams as ConstraintParams
        if (statusBarLp.guideBegin != statusBarHeight) {
            statusBarLp.guideBegin = statusBarHeight
            statusBarGuideline.layoutParams = statusBarLp
        }
        val topLp = topInsetGuideline.layoutParams as ConstraintParams
        // The bottom system inset sets this guideline's distance from the parent's end.
        val newTop = result.bottom
        if (topLp.guideEnd != newTop) {
            topLp.guideEnd = newTop
            topInsetGuideline.layoutParams = topLp
        }
        val scrollbarLp = scrollbarGuideline.layoutParams as ConstraintParams
        // The scrollbar guideline sits the scrollbar width plus the end-side inset away from the
        // end edge.
        val sbStart = LauncherUtils.getDimensionPixelSize(this, R.dimen.scrollbar_width) + leftInset
        if (scrollbarLp.guideEnd != sbStart) {
            scrollbarLp.guideEnd = sbStart
            scrollbarGuideline.layoutParams = scrollbarLp
        }

        val controller = homeController as LayoutMetricsImpl
        // The bottom padding covers whichever is taller, the system bar or the keyboard, plus the
        // minimum padding, and is never less than the bottom gesture inset. Example: 16 minimum,
        // 48 system, 0 IME gives 64; a 72 gesture inset raises it to 72.
        val bottom = Math.max(controller.systemInsets.bottom, controller.imeBottomInset)
        var extra = LauncherUtils.getDimensionPixelSize(this, R.dimen.home_activity_min_bottom_padding) + bottom
        val head = controller.gestureInsets.bottom
        if (extra < head) extra = head
        // This view's height is two and a half status bar heights, raised to the top gesture inset
        // if that is larger; with a 24 pixel status bar it is 60.
        var padding = (statusBarHeight * 2.5).toInt()
        val tail = controller.gestureInsets.top
        if (padding < tail) padding = tail

        val bottomView = bottomPaddingView
        val lp = bottomView.layoutParams
        lp.height = padding
        bottomView.layoutParams = lp

        // The gesture navigation bar view is shown, and sized to the bottom padding, only when the
        // bottom system inset is larger than the max_gesture_nav_bar_size dimension; otherwise it
        // is gone and takes no space.
        val tall = newTop > LauncherUtils.getDimension(this, R.dimen.max_gesture_nav_bar_size)
        gestureNavBarView.visibility = if (tall) View.VISIBLE else View.GONE
        if (tall) {
            val navBar = gestureNavBarView
            val navLp = navBar.layoutParams
            navLp.height = extra
            navBar.layoutParams = navLp
        }

        val sb = scrollbar
        // The scrollbar keeps clear of one and a half status bar heights at the top, and of the
        // bottom padding only while the bar view above is shown.
        val scrollbarTop = (statusBarHeight * 1.5f).toInt()
        val scrollbarBottom = if (tall) extra else 0
        if (sb.topInset != scrollbarTop) {
            sb.topInset = scrollbarTop
            sb.hasTopInset = scrollbarTop != 0
            // Bit 1 marks a top inset change and bit 2 a bottom inset change; the scrollbar is
            // redrawn when any change bit is set.
            sb.changedInsets = sb.changedInsets or 1
        }
        if (sb.bottomInset != scrollbarBottom) {
            sb.bottomInset = scrollbarBottom
            sb.hasBottomInset = scrollbarBottom != 0
            sb.changedInsets = sb.changedInsets or 2
        }
        if (sb.changedInsets != 0) {
            sb.invalidate()
        }

        // From here the root height and toolbar sizes feed LayoutMetricsImpl; the toolbar height
        // is the material8 offset plus the theme's action bar size.
        val height = rootView.height
        tracer.trace("onHeightOrInsetsChanged")
        controller.rootHeight = height
        val ctx = controller.context
        controller.toolbarMarginVertical = ctx.resources.getDimension(R.dimen.toolbar_box_margin_vertical)
            .toInt()
        val actionBarHeight = ThemeUtils.resolveDimension(ctx, android.R.attr.actionBarSize).toInt()
        controller.toolbarHeight = LauncherUtils.getDimensionPixelOffset(ctx, R.dimen.material8) + actionBarHeight
        // Top padding is recomputed from root height and top inset; the previous value is kept so
        // top-padding listeners run only when it changes.
        val savedTop = controller.topPadding
        controller.topPadding = controller.computeTopPadding(
            controller.rootHeight,
            controller.systemInsets.top
        )
        // The favourites padding is the stored fraction (default 1.0, the full maximum) of the
        // maximum padding, rounded and then limited; a 0.5 fraction of a 200 pixel maximum gives
        // 100 before limiting.
        val pct = controller.preferences
            .getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1.0f)
        controller.favoritesTopPadding = controller.limitFavoritesPadding(
            (controller.maxFavoritesPadding() * pct).roundToInt())
        val containers = controller.listeners
        val list = containers.items
        // All metric listeners hear about the new metrics, last registered first, before the
        // top-padding-specific calls below.
        for (i in list.size - 1 downTo 0)
            (list[i] as LayoutMetricsListener).onLayoutMetricsChanged(controller)
        if (controller.topPadding != savedTop) {
            tracer.trace("onTopPaddingChanged")
            val topList = containers.items
            for (j in topList.size - 1 downTo 0) {
                val el = topList[j] as LayoutMetricsListener
                el.onTopPaddingChanged()
                el.applyTopPadding()
            }
        }
        // The search bar and the scrollbar clip read the metrics just set, so they must run after
        // the listeners above.
        searchBarController.updateLayout()
        updateScrollbarClipBounds()
        val wc = workspaceController
        // The workspace insets are reapplied only when one of the four differs or a blend is
        // forced.
        if (wc.topInset != statusBarHeight || wc.bottomInset != extra || wc.startInset != startInset
            || wc.endInset != leftInset || forceBlend) {
            tracer.trace("onInsetsOrHeightChanged")
            val rv = wc.recyclerView
            val lm = rv.layoutManager
            // Whether the list was showing its first item is taken before the insets change,
            // because new padding can scroll the list away from the top.
            val firstVisible = if (lm is LinearLayoutManager) lm.findFirstVisibleItemPosition().let { if (it == -1) null else it } else null
            val isFirst = firstVisible != null && firstVisible == 0
            wc.topInset = statusBarHeight
            wc.bottomInset = extra
            wc.startInset = startInset
            wc.endInset = leftInset
            wc.applyInsets()
            val tb = wc.layoutMode
            val act = wc.activity
            val isRec = tb.isGrid(act)
            // Grid mode gets a grid margin, list mode none; decorations are rebuilt only when the
            // mode flips.
            if (wc.useGridMargin != isRec) {
                wc.useGridMargin = isRec
                wc.gridMargin = if (isRec) LauncherUtils.getDimensionPixelSize(act, R.dimen.tile_grid_margin) else 0
                wc.updateDecorations()
            }
            // A list that was at its top is put back there, but not while a drag is in progress
            // (drag state other than 0).
            if (isFirst && wc.dragState.state == 0)
                rv.scrollToPosition(0)
        }
        // Layout params were changed on several children, so the root is asked for a new layout
        // and redraw in one pass.
        rootView.requestLayout()
        rootView.invalidate()
    }

    /**
     * Only three preference keys are acted on here; all other keys are ignored.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        when (key) {
            "dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE" -> updateOrientation()
            "dralalio.launcher.key.HIDE_STATUS_BAR" -> updateStatusBarVisibility()
            "dralalio.launcher.key.SHIFT_WALLPAPER" -> CoroutineBuilders.launch(AndroidUtils.lifecycleScope(this),
                null, WallpaperShiftJob(this, null), 3)
        }
    }

    /**
     * Orientation is locked to portrait-style NOSENSOR unless the landscape preference is on or
     * the device is a tablet; either one unlocks it.
     */
    fun updateOrientation() {
        val locked = !((preferencesLazy as LazyValue).value as SharedPreferences)
                .getBoolean("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", false)
                && !resources.getBoolean(R.bool.is_tablet)
        requestedOrientation = if (locked) ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
            else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Opens the search screen and, when an initial query is given, fills the search field with the
     * cursor at its end, selecting all of it if asked; a null query only opens search.
     */
    override fun startSearch(initialQuery: String?, selectInitialQuery: Boolean,
                             appSearchData: Bundle?, globalSearch: Boolean) {
        homeState().openSearch()
        initialQuery?.let {
            val editText = searchBarController.searchField
            editText.setText(it)
            editText.setSelection(it.length)
            if (selectInitialQuery) editText.selectAll()
        }
    }

    /**
     * The wallpaper offset needs a window token, which exists once the window is attached.
     */
    override fun onAttachedToWindow() {
        updateWallpaperOffset()
    }

    /**
     * A configuration change forces a full relayout and workspace inset blend, even if insets
     * stayed the same.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateInsetsAndLayout(true)
    }

    /**
     * Order matters here: components are resolved first, then layout direction, density and
     * orientation are set, then the theme before setContentView so the layout inflates with it,
     * then views are looked up and controllers built, and finally observers, jobs and the incoming
     * intent are handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tracer = Tracing.tracer
        tracer.trace("onCreate")

        // Resolve these singletons eagerly before the UI is built
        LauncherUtils.koin(this).get(CoreComponent::class, null, null)
        LauncherUtils.koin(this).get(PackageComponent::class, null, null)
        LauncherUtils.koin(this).get(IconComponent::class, null, null)
        (LauncherUtils.koin(this).get(LifecycleTracker::class, null, null) as LifecycleTrackerImpl)
            .also {
                val holder = it.owner.stateHolder
                it.stateHolder = holder
                holder.tracker = it
            }
        LauncherUtils.koin(this).get(ShortcutComponent::class, null, null)
        LauncherUtils.koin(this).get(WidgetComponent::class, null, null)
        LauncherUtils.koin(this).get(NotificationComponent::class, null, null)
        LauncherUtils.koin(this).get(UsageComponent::class, null, null)
        LauncherUtils.koin(this).get(BackupComponent::class, null, null)
        LauncherUtils.koin(this).get(SearchComponent::class, null, null)
        LauncherUtils.koin(this).get(SettingsComponent::class, null, null)
        homeController = LauncherUtils.koin(this).get(LayoutMetrics::class, null, null) as LayoutMetrics
        homeModel = LauncherUtils.koin(this).get(HomeModel::class, null, null) as HomeModel
        deviceInfo = LauncherUtils.koin(this).get(DeviceInfo::class, null, null) as DeviceInfo
        lifecycleTracker = LauncherUtils.koin(this).get(LifecycleTracker::class, null, null) as LifecycleTracker
        onboardingState = LauncherUtils.koin(this).get(OnboardingState::class, null, null) as OnboardingState

        // The home press handler is built from one dependency bundle; it needs the preferences,
        // models and clock it reads when deciding what a home press does.
        val root = LauncherUtils.koin(this).get(HomePressDependencies::class, null, null) as HomePressDependencies
        coroutineScope = HomePressHandler(this, root.preferences, root.appListModel,
            root.dialogState, root.folderState, root.appsModel, root.homeState,
            root.searchState, root.layoutMetrics, root.clock)

        val sc = LauncherUtils.koin(this).get(SearchDependencies::class, null, null) as SearchDependencies
        searchController = SearchController(searchLazy as LazyValue,
            AndroidUtils.lifecycleScope(this), sc.context, sc.preferences,
            sc.selectionController, sc.homeState, sc.resultSources,
            sc.historyStore, sc.dialogState, sc.itemActions,
            sc.suggestionSource, sc.iconProvider, sc.shortcutStore,
            sc.appIndex, sc.contactIndex)

        restoreManager = LauncherUtils.koin(this).get(RestoreManager::class, null, null) as RestoreManager
        // The RTL flag is read by updateInsetsAndLayout to pick start and end insets, so it is set
        // before the first layout.
        LauncherUtils.isRtl = resources.configuration.layoutDirection ==
            android.util.LayoutDirection.RTL

        val pt = homeController as LayoutMetricsImpl
        val currentScale = pt.context.resources.displayMetrics.density
        // The layout metrics keep the density from the last run; a mismatch is only recorded and
        // traced here.
        if (currentScale != pt.density) {
            val previousScale = pt.density
            pt.density = currentScale
            tracer.trace(
                "dp pixel size changed from " + previousScale + " to " + currentScale)
        }

        updateOrientation()
        setTheme((wallpaperSource as ThemeSource).themeResId())
        setContentView(NPFog.d(2144736866))
        // True on a fresh start, false when recreated from saved state; it is passed to the
        // workspace and decides whether the startup animation runs on recreation.
        val first = savedInstanceState == null

        rootView = findViewById(NPFog.d(2144408625))
        scrollbar = rootView.findViewById(NPFog.d(2144408666))
        scrollbarHandle = rootView.findViewById(NPFog.d(2144408670))
        scrollbarController = ScrollbarController(scrollbarHandle)
        val recycler = scrollbar.findViewById<RecyclerView>(NPFog.d(2144408621))
        fab = rootView.findViewById(NPFog.d(2144409469))
        extendedFab = rootView.findViewById(NPFog.d(2144409468))
        statusBarGuideline = rootView.findViewById(NPFog.d(2144409420))
        topInsetGuideline = rootView.findViewById(NPFog.d(2144409398))
        scrollbarGuideline = rootView.findViewById(NPFog.d(2144409417))
        backgroundTint = rootView.findViewById(NPFog.d(2144409209))

        // The small floating button gets a gesture detector with long press enabled in addition to
        // click and long-click listeners; the extended button gets only the two listeners. The 0
        // and 1 arguments tell the listeners which button they serve.
        val listener = FabGestureListener(this)
        val gestureDetector = GestureDetectorHolder(this, listener)
        (gestureDetector.detector as GestureDetector).setIsLongpressEnabled(true)
        fab.setOnClickListener(FabClickListener(this, 0))
        extendedFab.setOnClickListener(FabClickListener(this, 1))
        fab.setOnLongClickListener(FabLongClickListener(this, 0))
        extendedFab.setOnLongClickListener(FabLongClickListener(this, 1))
        fab.setOnTouchListener(GestureTouchListener(3, gestureDetector))

        gestureNavBarView = rootView.findViewById(NPFog.d(2144408640))
        bottomPaddingView = rootView.findViewById(NPFog.d(2144408645))
        val bottomPad = bottomPaddingView
        val navBar = gestureNavBarView
        // The bottom padding view doubles as the top scrim view, matching its top-gravity scrim
        // below.
        topScrimView = bottomPad
        // Light status bar icons need Android M and light navigation bar icons need Android O;
        // each flag is set or cleared so a theme change also switches dark icons off.
        val supportsLightBars = Versions.atLeastM
        val lightBars = supportsLightBars && ThemeUtils.useLightSystemBars(this)
        isLightSystemUi = lightBars
        if (supportsLightBars) {
            val decor = window.decorView
            val flags = decor.systemUiVisibility
            var newFlags = if (lightBars) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            if (Versions.atLeastO)
                newFlags = if (lightBars) newFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    else newFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            decor.systemUiVisibility = newFlags
        }
        // Dark system bars get scrim gradients behind the status and navigation areas so their
        // icons stay readable; light bars keep their existing backgrounds.
        if (!isLightSystemUi) {
            val c = AndroidUtils.getColor(this, R.color.scrim)
            bottomPad.background = ScrimDrawables.create(c, Gravity.TOP)
            navBar.background = ScrimDrawables.create(c, Gravity.BOTTOM)
        }
        bottomPad.visibility = View.VISIBLE
        navBar.visibility = View.VISIBLE

        val preferencesMethods = LauncherUtils.koin(this)
            .get(SearchBarDependencies::class, null, null) as SearchBarDependencies
        searchBarController = SearchBarController(
            this, recycler, searchLazy as LazyValue, preferencesMethods.dialogState,
            preferencesMethods.fabModel, preferencesMethods.layoutMetrics, preferencesMethods.homeState,
            preferencesMethods.appsModel, preferencesMethods.inputState)

        launchState = LauncherUtils.koin(this).get(LaunchState::class, null, null) as LaunchState
        val w = LauncherUtils.koin(this).get(WorkspaceDependencies::class, null, null) as WorkspaceDependencies
        // The workspace shares the recycler and scrollbar views with the search bar controller and
        // learns whether this is a fresh start.
        workspaceController = WorkspaceController(this, recycler, scrollbar, scrollbarHandle, first,
            w.itemRepository, w.homeState, w.tileFactory, w.layoutMode,
            w.scrollModel, w.appListModel)
        allAppsState = workspaceController.allAppsState
        homeGlance = app.launcher.HomeGlance(this, rootView, statusBarGuideline, recycler)

        // Gesture exclusion needs Android Q; a full-size exclusion view is added at index 0,
        // behind all other children, and recomputed whenever the all-apps scroll progress or the
        // current screen changes.
        if (Versions.atLeastQ) {
            // Full-size view constrained to the parent on all sides
            val clockLayout = ConstraintParams(0, 0).apply {
                topToTop = 0
                bottomToBottom = 0
                startToStart = 0
                endToEnd = 0
            }
            rootView.addView(GestureExclusionView(rootView.context), 0, clockLayout)
            val deps = LauncherUtils.koin(this).get(GestureExclusionDeps::class, null, null) as GestureExclusionDeps
            val appsState = allAppsState
            val ub = GestureExclusionUpdater()
            ub.allAppsState = appsState
            ub.homeState = deps.homeState
            ub.layoutMetrics = deps.layoutMetrics
            ub.exclusionRegion = deps.exclusionRegion
            appsState.scrollProgress.observe(this, GestureExclusionObserver(ub, 0))
            deps.homeState.screen.observe(this, GestureExclusionObserver(ub, 1))
        }

        val mockFab = LauncherUtils.koin(this).get(CloseButtonModel::class, null, null) as CloseButtonModel
        closeButtonController = CloseButtonController(
            rootView.findViewById<View>(NPFog.d(2144408601)), mockFab)
        // Inset delivery, inset animation, layout changes and the first global layout all lead
        // into updateInsetsAndLayout.
        InsetsListenerHelper.setOnApplyWindowInsetsListener(rootView, this)
        ViewInsetsHelper.setWindowInsetsAnimationCallback(rootView,
            (homeController as LayoutMetricsImpl).insetsAnimationCallback)
        rootView.addOnLayoutChangeListener(this)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)

        // Observers are tied to this activity's lifecycle, so they stop delivering when it is
        // destroyed.
        val ov = LauncherUtils.koin(this).get(AppsModel::class, null, null) as AppsModel
        ov.appsChanged.observe(this, ObserverAdapter(0, AppsModelCallback(this, 0)))
        ov.hiddenAppsChanged.observe(this, ObserverAdapter(0, AppsModelCallback(this, 1)))
        val fabFactory = LauncherUtils.koin(this).get(FabModel::class, null, null) as FabModel
        fabFactory.fabState.observe(this,
            ObserverAdapter(2, FabCallback(fabFactory, fab, extendedFab, this, 6)))
        fabFactory.tintColor.observe(this, ObserverAdapter(2, TargetCallback(6, backgroundTint)))
        (wallpaperSource as ThemeSource).themeChanges
            .observe(this, ObserverAdapter(0, ThemeChangeCallback(this, 12, fabFactory)))

        // Three jobs start in the activity's lifecycle scope: home initialisation, an apps
        // observer bound to the same apps model, and a repeating collector of home state.
        CoroutineBuilders.launch(AndroidUtils.lifecycleScope(this),
            null, HomeInitJob(this, null), 3)
        CoroutineBuilders.launch(AndroidUtils.lifecycleScope(this),
            null, AppsObserverJob(this, ov, null), 3)
        val scope = AndroidUtils.lifecycleScope(this)
        CoroutineBuilders.launch(scope, null,
            LifecycleRepeatJob(scope, HomeStateCollector(this, null), null), 3)

        ((preferencesLazy as LazyValue).value as SharedPreferences)
            .registerOnSharedPreferenceChangeListener(this)
        (deviceInfo as DeviceInfoImpl).listeners.add(this)
        // The stored icon shape is refreshed at start only when its preference equals 1; the
        // default is 3.
        val iconShapes = LauncherUtils.koin(this).get(IconShapes::class, null, null) as IconShapesImpl
        if (iconShapes.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3) == 1) {
            iconShapes.refreshShape(false)
        }
        // The icon size is the default size plus the tablet-mode addend; listeners are notified
        // only when that total differs from the stored size.
        val iconSizes = LauncherUtils.koin(this).get(IconSizes::class, null, null) as IconSizesImpl
        val dimension = resources.getDimension(R.dimen.default_app_icon_size)
        val iconSize = resources.getDimension(R.dimen.default_app_icon_size_tablet_mode_addend) + dimension
        if (iconSize != iconSizes.iconSize) {
            iconSizes.iconSize = iconSize
            iconSizes.notifySizeChanged()
        }
        val observer = (hostComponents() as HostComponents).lifecycleObserver
        componentRegistry.register(observer)
        updateStatusBarVisibility()

        (LauncherUtils.koin(this).get(LaunchCaches::class, null, null) as LaunchCaches).also {
            it.entries.clear()
            it.keys.clear()
        }
        (lifecycleTracker as LifecycleTrackerImpl).attach(this)
        homeState().screenEvents.observe(this, ObserverAdapter(0, ScreenEventCallback(25)))

        // Unhandled typed keys start a local search.
        setDefaultKeyMode(android.app.Activity.DEFAULT_KEYS_SEARCH_LOCAL)
        // The startup animation runs when the system close animation is used, or when the activity
        // is recreated on a release that animates on recreation.
        if (Versions.usesSystemCloseAnimation || !first && Versions.animatesOnRecreate) {
            CoroutineBuilders.launch(AndroidUtils.lifecycleScope(this),
                null, StartupAnimationJob(this, null), 3)
        }
        val source = wallpaperSource as ThemeSource
        // The stored dark-mode flag is compared with the current mode; only on a mismatch is it
        // written back and are theme listeners told, last registered first.
        val cachedDarkMode = source.cachedIsDarkMode
        val wasDark = cachedDarkMode.get()
        val isDark = ThemeUtils.isDarkMode(this)
        if (wasDark != isDark) {
            val editor = source.preferences.edit()
            editor.putBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", isDark)
            editor.apply()
            cachedDarkMode.set(isDark)
            val themeListeners = source.listeners.items
            for (i in themeListeners.size - 1 downTo 0) (themeListeners[i] as ThemeListener).onThemeChanged()
        }

        val model = homeModel as HomeModelImpl
        // The wallpaper scroller and the home model reference each other, through a registration
        // list on one side and a weak reference on the other; onDestroy removes both links.
        wallpaperScroller = WallpaperScroller(this, model.scrollState)
        wallpaperScroller.setActive(true)
        val scroller = wallpaperScroller
        scroller.registrations.add(model)
        model.scrollerRefs.add(WeakReference(scroller))

        // Onboarding runs only when its lazily computed flag is true; otherwise onboarding is
        // null.
        val onboarding = (onboardingState as OnboardingStateImpl).let {
            if ((it.shouldRun as LazyValue).value as Boolean) {
                CoroutineBuilders.launch(AndroidUtils.lifecycleScope(this),
                    null, OnboardingJob(null, it, this), 3)
            } else null
        }
        // The prompts queued for the home screen are drawn over it, one at a time; the notices,
        // tips, reminders and notification-access check due wait for the onboarding to end.
        HomePrompts.attach(this, onboarding)
        // The creating intent is handled with isReopen true, which skips the close-app animation
        // and home-button handling in handleIntent.
        handleIntent(intent, true)
    }

    /**
     * Undoes the registrations made in onCreate and detaches the workspace from its adapter, touch
     * helper, data source and layout listeners, so the destroyed activity's views are not kept
     * alive by longer-lived models.
     */
    override fun onDestroy() {
        super.onDestroy()
        val wc = workspaceController
        wc.recyclerView.adapter = null
        wc.touchHelper.attach(null)
        (wc.dataSource as DataSourceImpl).listeners.remove(wc)
        wc.removeLookListeners()
        wc.mediaRows.release()
        homeGlance.release()
        wc.allAppsState.apply {
            (layoutMetrics as LayoutMetricsImpl).listeners.remove(this)
            (scrollSource as ScrollSourceImpl).listeners.remove(this)
        }
        val model = homeModel as HomeModelImpl
        wallpaperScroller.also {
            it.setActive(false)
            CollectionFilters.filterInPlace(
                model.scrollerRefs, TargetCallback(24, it), true)
            it.registrations.remove(model)
        }
        ((preferencesLazy as LazyValue).value as SharedPreferences)
            .unregisterOnSharedPreferenceChangeListener(this)
        (deviceInfo as DeviceInfoImpl).listeners.remove(this)
    }

    /**
     * When the system does not draw its own close animation but the gesture contract is supported,
     * any close-app animations still showing are stopped once this activity has finished entering.
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        if (!Versions.usesSystemCloseAnimation && Versions.supportsGestureNavContract)
            dismissCloseAppAnimations()
    }

    /**
     * Runs once: the listener removes itself, then marks layout ready and does the first full
     * relayout and wallpaper offset, now that the root has a real height.
     */
    override fun onGlobalLayout() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        layoutReady = true
        if (isDestroyed) return
        updateInsetsAndLayout(false)
        updateWallpaperOffset()
    }

    /**
     * Handled keys return true; everything else, including a null event, goes to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (event != null) {
            if (!event.isCtrlPressed) {
                when (keyCode) {
                    // Without Ctrl, Tab and the gamepad X, Y, L1, L2, R1 and R2 buttons open all
                    // apps at its current target.
                    KeyEvent.KEYCODE_TAB, KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y,
                    KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.KEYCODE_BUTTON_R1,
                    KeyEvent.KEYCODE_BUTTON_R2 -> {
                        val state = homeState()
                        state.openAllApps(state.allAppsTarget)
                        handled = true
                    }
                    in KeyEvent.KEYCODE_1..KeyEvent.KEYCODE_9 -> {
                        // Digit keys open the favourite at that position, 1 to 9: KEYCODE_1 gives
                        // 1 and KEYCODE_9 gives 9.
                        homeState().openFavorite(workspaceController, keyCode - KeyEvent.KEYCODE_1 + 1)
                        handled = true
                    }
                }
            } else {
                // With Ctrl held: A selects all, B opens the drawer, P shows the picker, S opens
                // settings and W opens the wallpaper collection.
                when (keyCode) {
                    KeyEvent.KEYCODE_A -> {
                        (LauncherUtils.koin(this).get(SelectionController::class, null, null) as SelectionController)
                            .selectAll()
                        handled = true
                    }
                    KeyEvent.KEYCODE_B -> {
                        homeState().openDrawer(false)
                        handled = true
                    }
                    KeyEvent.KEYCODE_P -> {
                        (LauncherUtils.koin(this).get(ItemActions::class, null, null) as ItemActionsImpl)
                            .showPicker(null, 1)
                        handled = true
                    }
                    KeyEvent.KEYCODE_S -> {
                        SettingsActivity.Companion.start(this, null)
                        handled = true
                    }
                    KeyEvent.KEYCODE_W -> {
                        ActivityStarter.start(Intent(this,
                            WallpaperCollectionActivity::class.java), this, null)
                        handled = true
                    }
                }
            }
        }
        return handled || super.onKeyDown(keyCode, event)
    }

    /**
     * Any change of the root's bounds after the first layout forces a relayout with a workspace
     * inset blend.
     */
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int) {
        if (!layoutReady) return
        if (top != topWas || bottom != bottomWas || left != leftWas || right != rightWas) {
            updateInsetsAndLayout(true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent, false)
    }

    /**
     * The tracker is told no screen is visible while paused, and receives the current screen again
     * on resume.
     */
    override fun onPause() {
        (lifecycleTracker as LifecycleTrackerImpl).setScreen(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val tracker = lifecycleTracker
        val state = homeState().currentScreen()
        (tracker as LifecycleTrackerImpl).setScreen(state)
    }

    /**
     * Routes an intent by its action: MAIN can start a close-app animation and home handling, VIEW
     * restores a backup or passes a URI to search, and ALL_APPS opens all apps. isReopen is true
     * only for the intent that created the activity.
     */
    fun handleIntent(intent: Intent, isReopen: Boolean) {
        when (intent.action) {
            Intent.ACTION_MAIN -> {
                // An intent flagged as launched by the launcher itself is ignored.
                if (intent.getBooleanExtra("dralalio.launcher.launchedItself", false)) return
                if (!isReopen && launchState.closeAnimationEnabled) {
                    var launchData: CloseAppRequest? = null
                    if (Versions.supportsGestureNavContract) {
                        // The gesture contract bundle is removed from the intent once read, so the
                        // same intent is not processed twice; a request is built only when
                        // component, user, callback and the callback's replyTo are all present.
                        val extras = intent.getBundleExtra("gesture_nav_contract_v1")
                        if (extras != null) {
                            intent.removeExtra("gesture_nav_contract_v1")
                            // From Android T the typed bundle helpers are used; older releases
                            // read the untyped parcelables by key.
                            val typed = Versions.atLeastT
                            val componentName = if (typed) BundleParcels.componentName(extras)
                            else extras.getParcelable<ComponentName>("android.intent.extra.COMPONENT_NAME")
                            val user = if (typed) BundleParcels.user(extras)
                            else extras.getParcelable<UserHandle>("android.intent.extra.USER")
                            val callback = if (typed) BundleParcels.remoteCallback(extras)
                            else extras.getParcelable<Message>("android.intent.extra.REMOTE_CALLBACK")
                            if (componentName != null && user != null && callback != null && callback.replyTo != null)
                                launchData = CloseAppRequest(ComponentKey(componentName, user), callback)
                        }
                    }
                    // Any running close-app animations are stopped before a new one starts.
                    launchData?.let { data ->
                        dismissCloseAppAnimations()
                        val group = rootContainer
                        // Reuse a pooled animation view if one is available
                        val pools = viewPool.pools as SparseArray<ViewStack>
                        var stack: ViewStack? = pools.get(R.layout.close_app_animation_view)
                        if (stack == null) {
                            stack = ViewStack()
                            pools.put(R.layout.close_app_animation_view, stack)
                        }
                        var count = stack.count
                        val view: View?
                        if (count > 0) {
                            count--
                            stack.count = count
                            val views = stack.views
                            view = views[count]
                            views[count] = null
                        } else {
                            view = LayoutInflater.from(this)
                                .inflate(R.layout.close_app_animation_view, group, false)
                        }
                        val animationView = view as CloseAppAnimationView
                        animationView.activity = this
                        animationView.request = data
                        val picture = animationView.picture
                        // Recording an empty 1×1 picture resets the picture before the new
                        // animation draws into it.
                        picture.beginRecording(1, 1)
                        picture.endRecording()
                        // The view is removed from the root before being added again, so a reused
                        // view that is still attached is not added twice.
                        animationView.activity.rootContainer.removeViewInLayout(animationView)
                        rootContainer.addView(animationView)
                        // The job is kept on the view, so the view can stop its own animation
                        // later.
                        animationView.animationJob = CoroutineBuilders.launch(
                            AndroidUtils.lifecycleScope(this), null, CloseAnimationJob(animationView, null), 3)
                    }
                }
                val categories = intent.categories
                if (categories != null) {
                    if (categories.contains(Intent.CATEGORY_HOME)) {
                        // A home-category intent, when not the creating one, animates the
                        // scrollbar offset from 0 to its default and then runs home-button
                        // handling.
                        if (!isReopen) {
                            val sb = scrollbar
                            val target = sb.defaultOffset
                            sb.targetOffset = target
                            val animator = sb.offsetAnimator
                            animator.from = 0.0f
                            animator.to = target
                            animator.running = true
                            animator.start()
                            sb.invalidate()
                            onHomeButtonIntent()
                        }
                    } else if (categories.contains(Intent.CATEGORY_LAUNCHER)) {
                        CoroutineBuilders.launch(AndroidUtils.lifecycleScope(this),
                            null, LauncherCategoryJob(this, null), 3)
                    }
                }
            }
            Intent.ACTION_VIEW -> {
                val component = intent.component
                // The RestoreBackup component restores from the intent's data URI in the restore
                // manager's own scope; a VIEW intent without data does nothing.
                if (component?.shortClassName == ".RestoreBackup") {
                    val uri = intent.data ?: return
                    val manager = restoreManager as RestoreManagerImpl
                    CoroutineBuilders.launch(manager.scope, null, RestoreBackupJob(manager, uri, null), 3)
                } else {
                    intent.data?.let { searchController.handleUri(it) }
                }
            }
            Intent.ACTION_ALL_APPS -> {
                val state = homeState()
                state.openAllApps(state.allAppsTarget)
            }
        }
    }

    /**
     * Decides what a home press does while home is already shown: it may be ignored, open search,
     * show a gesture dialog, or return home.
     */
    private fun onHomeButtonIntent() {
        val handler = coroutineScope
        val now = SystemClock.elapsedRealtime()
        // Presses count only while focused or within 100 ms of losing focus, since the home press
        // can arrive after focus has moved.
        if (!handler.hasFocus && !TimeUtils.isWithin(handler.focusLostTime, 100L, now)) return
        Tracing.tracer.trace("onHomeButtonPressed")
        // Shortly after a start (700 ms), a press is dropped without being recorded if the
        // previous one was also recent; otherwise it is recorded and then still dropped. So a
        // press that just brought the launcher forward never opens search.
        if (TimeUtils.isWithin(HomePressHandler.lastStartTime, 700L, now)
            && TimeUtils.isWithin(handler.lastHomePressTime, 700L, now)) return
        handler.lastHomePressTime = now
        if (TimeUtils.isWithin(HomePressHandler.lastStartTime, 700L, now)) return
        val state = handler.homeState
        // Search opens only on the home screen, with the home-search preference on (default true),
        // no active search query and no dialog showing; any other case returns home.
        if (state.currentScreen() == Screen.HOME) {
            val prefs = handler.preferences
            if (prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
                val query = (handler.searchState.activeQuery as ObservableValue).current()
                if ((query as? SearchQuery) == null) {
                    val dialogState = handler.dialogState
                    if ((dialogState as ObservableValue).current() == null) {
                        // While the manufacturer gesture check is still pending, the press never
                        // opens search: on a matching device on Android Q with side gesture insets
                        // and a bottom gesture inset taller than the navigation bar's, a dialog
                        // update is posted and the check stays pending; otherwise the check is
                        // turned off and saved.
                        if (handler.checkSamsungGesture) {
                            if (Manufacturer.matches("samsung")) {
                                val metrics = handler.layoutMetrics as LayoutMetricsImpl
                                if (Versions.atLeastQ) {
                                    val gestureInsets = metrics.gestureInsets
                                    if (gestureInsets.left != 0 || gestureInsets.right != 0) {
                                        val navInsets = metrics.windowInsets?.impl?.getInsets(2)
                                            ?: InsetValues.NONE
                                        if (metrics.gestureInsets.bottom > navInsets.bottom) {
                                            FlowUtils.update(dialogState, HomePressUpdate(18, handler))
                                            return
                                        }
                                    }
                                }
                            }
                            handler.checkSamsungGesture = false
                            PreferenceUtils.putBoolean(prefs,
                                "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false)
                            return
                        }
                        state.openSearch()
                        return
                    }
                }
            }
        }
        handler.goHome(true)
    }

    /**
     * Marks the start time used by the home press rules, and on the first start after a stop
     * resets the screen if the stop lasted long enough.
     */
    override fun onStart() {
        super.onStart()
        val handler = coroutineScope
        val now = SystemClock.elapsedRealtime()
        HomePressHandler.lastStartTime = now
        if (!handler.started) {
            handler.started = true
            // Return to the home screen unless the activity was stopped only briefly
            if (!TimeUtils.isWithin(HomePressHandler.lastStopTime, 3000L, now)) {
                val screen = handler.homeState.currentScreen()
                // Only home, all apps and search are reset; on other screens the user is left
                // where they were. Leaving all apps or search also runs a reset job and a
                // workspace task.
                if (screen == Screen.HOME || screen == Screen.ALL || screen == Screen.SEARCH) {
                    handler.goHome(true)
                    if (screen != Screen.HOME) {
                        val activity = handler.activity
                        CoroutineBuilders.launch(AndroidUtils.lifecycleScope(activity),
                            null, HomeResetJob(handler, null), 3)
                        val wc = activity.workspaceController
                        wc.recyclerView.post(WorkspaceTask(24, wc))
                    }
                }
            }
        }
        // The wallpaper scroller follows start and stop only on releases that need tracking while
        // started; otherwise it stays active from onCreate to onDestroy.
        val scroller = wallpaperScroller
        if (Versions.tracksWallpaperWhileStarted) scroller.setActive(true)
    }

    /**
     * Records the stop time checked by the next onStart's 3000 ms rule and clears started so that
     * onStart runs its reset logic again.
     */
    override fun onStop() {
        super.onStop()
        val handler = coroutineScope
        HomePressHandler.lastStopTime = SystemClock.elapsedRealtime()
        handler.started = false
        val scroller = wallpaperScroller
        if (Versions.tracksWallpaperWhileStarted) scroller.setActive(false)
    }

    /**
     * The time focus was lost is kept for the 100 ms grace in onHomeButtonIntent; gaining focus
     * leaves it unchanged.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        coroutineScope.let {
            if (!hasFocus)
                it.focusLostTime = SystemClock.elapsedRealtime()
            it.hasFocus = hasFocus
        }
    }

    /**
     * The status bar is hidden when the preference is on and the display allows hiding, or
     * whenever fullscreen is requested; nothing is applied unless the result differs from the
     * current state.
     */
    fun updateStatusBarVisibility() {
        val prefs = (preferencesLazy as LazyValue).value as SharedPreferences
        val hide = prefs.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false)
                && (deviceInfo as DeviceInfoImpl).displayState().canHideStatusBar || fullscreenRequested
        if (statusBarHidden != hide) {
            statusBarHidden = hide
            // Showing the bar cancels any pending status bar job before applying the new
            // visibility.
            if (!hide) {
                statusBarJob?.cancel(null)
            }
            applyStatusBarVisibility(hide)
        }
    }

    companion object : HomeActivityCompanion()
}
