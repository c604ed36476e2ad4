/*
 * Shows a collection's wallpapers in a grid under a rubber-band header, with two fixed info
 * actions listed alongside them. onCreate binds the views, insets, layout manager and back
 * callbacks, then starts loadWallpaperCollections in the lifecycle scope. That method fetches the
 * manifest on the IO dispatcher through fetchManifest and submits the wallpapers to the adapter,
 * or shows an error item or a snackbar if the fetch fails. retryJob holds the reload started after
 * an unreachable-server failure, and a new one is launched only while it is null.
 * transitionToPreview and hideFloatingButtons change the floating buttons and the system-bar state
 * held by windowInsetsHolder.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.launcher.WallpaperCollectionCallback
import app.launcher.aTJfy1xw1esI6xyBy7pOFxWmktRRk
import app.launcher.rRUd0eZooDBQKV

import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import shared.AbsTransitionActivity
import shared.ActivityActions
import shared.ActivityClickListener
import shared.ActivityInsetsListener
import shared.ActivityValues
import shared.AnimationEndAction
import shared.BackCallback
import shared.ClipAnimationListener
import app.launcher.CollectionType
import shared.ErrorAction
import app.launcher.ErrorItem
import shared.FabConditions
import shared.InfoAction
import shared.InsetsAction
import shared.InsetsHandler
import app.launcher.Interpolators
import shared.LayoutChangeCallback
import shared.ListMode
import shared.Platform
import shared.SnackbarHost
import shared.StaticAction
import app.launcher.StatusController
import shared.WallpaperActivityColorThemer
import shared.WallpaperCollectionAdapter
import app.launcher.WallpaperItem
import shared.WallpaperRepository
import shared.WallpaperSpanSizeLookup
import shared.applyInsets
import shared.applyTint
import shared.computeTransition
import shared.createClipAnimator
import shared.getThemeColor
import shared.showConnectionError

/**
 * Lists the wallpapers of a collection together with its info actions.
 */
class WallpaperCollectionActivity : AbsTransitionActivity() {

    //region Properties & views
    companion object : app.launcher.Companion(), app.launcher.ActivityCompanion {}

    /**
     * Not assigned here, yet fetchManifest reads it, so it must be set before the coroutine
     * launched in onCreate reaches the fetch; otherwise an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var wallpaperRepository: WallpaperRepository

    override val collectionType = CollectionType.NIAGARA_WALLPAPERS

    /**
     * These three delegates are synchronized lazies, so each value is computed once, on first
     * access, even if several threads read it.
     */
    val nightMode by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityValues(this, 1))

    /**
     * Read only by the failure path of loadWallpaperCollections, which casts it to SnackbarHost.
     */
    val snackbarHostLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityValues(this, 2))

    val dialogLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityValues(this, 3))

    /**
     * Built while the activity is being constructed, before onCreate, so themeSource and
     * fetchEntry() must already work at that point.
     */
    val wallpaperThemer = WallpaperActivityColorThemer(themeSource as ThemeManager, fetchEntry(), false)

    init {
        // Registered in the constructor, so the listener exists before onCreate attaches its own
        // insets listener to rootLayout.
        registerInsetsListener(ActivityInsetsListener(this), InsetsHandler(0))
    }

    /**
     * Set only on the unreachable-server path and cleared after a successful load.
     */
    var retryJob: Job? = null

    var isWallpaperApplied = false

    // Views
    lateinit var titleText: TextView
    /**
     * These views are bound in onCreate right after setContentView, and reading any of them
     * earlier throws.
     */
    lateinit var titleImageView: LottieAnimationView
    lateinit var rubberBandLayout: RubberBandLayout
    lateinit var rubberBandChild: MotionLayoutRubberBandChild
    lateinit var wallpaperList: RecyclerView
    lateinit var thumbnailImage: ImageView
    lateinit var fabView: FloatingActionButton

    lateinit var externalFab: FloatingActionButton

    // Back press handling
    lateinit var menuToggle: BackCallback
    /**
     * Disabled by transitionToPreview; while it is enabled, back presses reach it before
     * menuToggle, because it was registered later.
     */
    lateinit var secondaryMenuToggle: BackCallback

    /**
     * When this is null, transitionToPreview only hides the thumbnail and runs no animation.
     */
    var previewImage: ImageView? = null

    lateinit var rootLayout: ViewGroup

    /**
     * Valid only after onCreate has assigned rootLayout.
     */
    override val rootContainer: ViewGroup
        get() = rootLayout

    lateinit var wallpaperAdapter: WallpaperCollectionAdapter

    /**
     * Computed once in onCreate and reused by transitionToPreview when it restores the bar
     * appearance.
     */
    var isLightSystemUi = false
    /**
     * Its V8j20zTD4gWXPkEy3vQ7V0uRc field is cast to rRUd0eZooDBQKV wherever the bar state is
     * changed.
     */
    lateinit var windowInsetsHolder: aTJfy1xw1esI6xyBy7pOFxWmktRRk
    lateinit var statusController: StatusController
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme and overlay must be in place before setContentView, or the inflated views will
        // not resolve their attributes from them; passing force=true lets the overlay override
        // values the base theme already set.
        setTheme(if ((themeSource as ThemeManager).enableAmoledSupport) R.style.DefaultTheme_Black else R.style.DefaultTheme)
        theme.applyStyle(R.style.WallpapersThemeOverlay, true)
        setContentView(R.layout.wallpaper_collection_activity)
        rootLayout = findViewById(R.id.root_container)

        // With decor fitting off, content draws behind the system bars, so insets must be applied
        // by hand, which the listeners below do.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        windowInsetsHolder = aTJfy1xw1esI6xyBy7pOFxWmktRRk(window, window.decorView)
        // Kotlin gives the infix `and` higher precedence than `==`, so this means lightSystemBars
        // && ((flags and LIGHT) == LIGHT). For example, flags 0x2010 contain the light-status bit
        // 0x2000, while 0x0010 does not.
        isLightSystemUi = Platform.lightSystemBars && window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        rubberBandLayout = findViewById(R.id.rubberband_layout)
        titleText = findViewById(R.id.header_title)
        wallpaperList = findViewById(R.id.full_recycler)
        titleImageView = findViewById(R.id.title_image)
        thumbnailImage = findViewById(R.id.thumbnail_image)
        fabView = findViewById(R.id.primary_fab)
        externalFab = findViewById(R.id.external_fab)

        val headerDivider: View? = findViewById(R.id.divider)

        rubberBandChild = findViewById(R.id.header)
        rubberBandChild.applyInsets(InsetsAction(4))
        // Links the header to the rubber-band layout that also drives the list's layout manager.
        rubberBandChild.setRubberBandLayout(rubberBandLayout)

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, ActivityInsetsListener(this))

        wallpaperAdapter = WallpaperCollectionAdapter(this, this)

        wallpaperList.let { wallpaperList ->
            val layoutManager = WallpaperLayoutManager(this, rubberBandLayout)
            // The span lookup needs the manager it serves, so it is attached after the manager is
            // built.
            layoutManager.spanSizeLookup = WallpaperSpanSizeLookup(this, layoutManager, 1)
            wallpaperList.layoutManager = layoutManager

            wallpaperList.adapter = wallpaperAdapter

            // Measured sizes can be trusted only once the list has been laid out and no new layout
            // is pending; otherwise the clip is set up later by the layout-change callback.
            if (wallpaperList.isLaidOut && !wallpaperList.isLayoutRequested) {
                // Clip the list to the area below the divider
                headerDivider?.height?.let { height ->
                    wallpaperList.clipBounds = Rect(0, height / 2, wallpaperList.width, Int.MAX_VALUE)
                    // The clip starts at half the divider height, but the padding grows by the
                    // whole height. For example, an 8 px divider clips from y=4 and moves the
                    // content down 8 px. The Int.MAX_VALUE bottom leaves the lower edge unclipped.
                    // A null divider skips all of this.
                    wallpaperList.setPadding(wallpaperList.paddingLeft, wallpaperList.paddingTop + height, wallpaperList.paddingRight, wallpaperList.paddingBottom)
                    // Scrolls back to the top so the first row sits below the padding just added.
                    wallpaperList.scrollToPosition(0)
                }
            } else {
                // Wait for the list view to be laid out for the first time
                // before updating clip bounds
                wallpaperList.addOnLayoutChangeListener(LayoutChangeCallback(2, wallpaperList, headerDivider))
            }
        }

        externalFab.setOnClickListener(ActivityClickListener(this, 0))

        // Both callbacks are tied to this activity's lifecycle, so the dispatcher removes them
        // when it is destroyed.
        menuToggle = BackCallback(1, ActivityActions(this, 0))
            .also { onBackPressedDispatcher.addCallback(this, it) }

        secondaryMenuToggle = BackCallback(1, ActivityActions(this, 1))
            .also { onBackPressedDispatcher.addCallback(this, it) }

        // The load runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            loadWallpaperCollections(this@WallpaperCollectionActivity)
        }
    }

    /**
     * The activity is passed in explicitly so that the retry can call this method again with the
     * same receiver. The loading animation starts first, tinted with the theme's
     * onBackgroundColor.
     */
    suspend fun loadWallpaperCollections(activity: WallpaperCollectionActivity): Unit = activity.run {
        showLottieAnimation(getThemeColor(titleImageView.context, R.attr.onBackgroundColor))

        // Build info actions
        val infoActions = buildList {
            // The info actions are built before the fetch because both the success path and the
            // failure path submit them.
            add(
                InfoAction(
                    R.string.wallpaper_collection_external_wallpapers,
                    null,
                    R.drawable.ic_ip_act_launch,
                    ActivityActions(activity, 2)
                )
            )
            add(
                InfoAction(
                    R.string.klwp_integration,
                    R.string.klwp_integration_summary,
                    R.drawable.ic_ip_app_org_kustom_widget,
                    StaticAction(10)
                )
            )
        }

        // Result.onSuccess and onFailure are inline functions, so suspending calls such as delay
        // are allowed inside their lambdas.
        fetchManifest()
            .onSuccess { manifest ->
                retryJob?.cancel(null)

                // The primary button gets its click handler only after a manifest has loaded.
                fabView.setOnClickListener(ActivityClickListener(activity, 1))

                // startLoading fades the title animation out, so the loading indicator goes away
                // once data is ready.
                startLoading()

                // Every manifest wallpaper is paired with the manifest's source.
                wallpaperAdapter.submitWallpapers(
                    ListMode.DEFAULT,
                    manifest.wallpapers
                        .map { WallpaperItem(it, manifest.source) },
                    infoActions
                )

                wallpaperList.layoutManager?.scrollToPosition(0)

                retryJob = null
            }
            .onFailure { throwable ->
                val error = throwable as ServerConnectionException
                val errorItem = ErrorItem(ErrorAction(activity, 11, error))
                // Waits 500 ms before the loading animation fades out and the error is shown.
                delay(500)
                startLoading()
                if (error is ServerUnreachableException) {
                    // An unreachable server replaces the list with a single error item while
                    // keeping the info actions.
                    wallpaperAdapter.submitItems(listOf(errorItem), ListMode.DEFAULT, infoActions)
                    // Only one retry is pending at a time
                    if (retryJob == null) {
                        retryJob = lifecycleScope.launch {
                            loadWallpaperCollections(activity)
                        }
                    }
                } else {
                    // Other connection errors leave the list as it is and show a snackbar instead.
                    showConnectionError(snackbarHostLazy as SnackbarHost, error)
                    startLoading()
                }
            }
    }

    /**
     * Loads the manifest in the background; server connection failures are returned as a failed result.
     */
    suspend fun fetchManifest(): Result<WallpaperCollectionManifest> =
        try {
            // Only the manifest load runs on the IO dispatcher; exceptions other than
            // ServerConnectionException still propagate to the caller.
            Result.success(withContext(Dispatchers.IO) { wallpaperRepository.loadManifest() })
        } catch (e: ServerConnectionException) {
            Result.failure(e)
        }

    fun startLoading() {
        // Fades the title image to alpha 0 over 300 ms, from a coroutine in lifecycleScope.
        lifecycleScope.launch {
            titleImageView.animate().alpha(0f).setDuration(300L).start()
        }
    }

    fun hideFloatingButtons(hide: Boolean) {
        (windowInsetsHolder.V8j20zTD4gWXPkEy3vQ7V0uRc as rRUd0eZooDBQKV).hG2nt1eQNGN(false)
        (windowInsetsHolder.V8j20zTD4gWXPkEy3vQ7V0uRc as rRUd0eZooDBQKV).vQGZ3WOhX4w74iiTOhN9lGniO(false)
        val themeManager = themeSource as ThemeManager
        // Without the restriction the button is always handled; with it, the handling depends on
        // the theme's fabCondition.
        if (if (Platform.restrictedFab) FabConditions.isMet(themeManager.fabCondition) else true) {
            fabView.Qvcq11SbmQI6gtD8fiFjvy3Z(true)
        }
        if (hide) {
            // -1 is the ARGB int 0xFFFFFFFF, passed in place of a theme color.
            showLottieAnimation(-1)
        }
        externalFab.Qvcq11SbmQI6gtD8fiFjvy3Z(true)
    }

    /**
     * Shows the loading animation
     */
    fun showLottieAnimation(alphaValue: Int) {
        // The tint is applied before the view fades in and the animation plays.
        titleImageView.applyTint(alphaValue, "**")
        titleImageView.animate().alpha(1f).setInterpolator(Interpolators.standard).setDuration(300).start()
        titleImageView.playAnimation()
    }

    /**
     * Animates the preview image onto the thumbnail, or hides the thumbnail when there is no preview.
     */
    fun transitionToPreview() {
        // Both buttons get the same call before the animation starts.
        fabView.e2RD7n7rEHH()
        externalFab.e2RD7n7rEHH()
        // Back presses stop reaching the secondary toggle while the preview is showing.
        secondaryMenuToggle.isEnabled = false

        (windowInsetsHolder.V8j20zTD4gWXPkEy3vQ7V0uRc as rRUd0eZooDBQKV).hG2nt1eQNGN(isLightSystemUi)
        (windowInsetsHolder.V8j20zTD4gWXPkEy3vQ7V0uRc as rRUd0eZooDBQKV).vQGZ3WOhX4w74iiTOhN9lGniO(isLightSystemUi)

        // A null preview skips the animation and only makes the thumbnail invisible.
        previewImage?.let { imagePreview ->
            val targetView = thumbnailImage
            val endAction = AnimationEndAction(6)
            val animationInfo = imagePreview.computeTransition(targetView)
            val animatorSet = AnimatorSet()
            // 16 dp converted to pixels: at density 2.625 this is 42 px, and it is then divided by
            // scale, so 21 at scale 2.
            val extraOffsetBottom = 16 * targetView.resources.displayMetrics.density
            val scale = animationInfo.scale
            // The clip animator and the four property animators play together.
            animatorSet.play(
                targetView.createClipAnimator(
                    animationInfo.startBounds,
                    animationInfo.clipBounds,
                    0f,
                    extraOffsetBottom / scale
                )
            ).run {
                with(ObjectAnimator.ofFloat(targetView, View.X, animationInfo.endBounds.left))
                with(ObjectAnimator.ofFloat(targetView, View.Y, animationInfo.endBounds.top))
                with(ObjectAnimator.ofFloat(targetView, View.SCALE_X, scale))
                with(ObjectAnimator.ofFloat(targetView, View.SCALE_Y, scale))
            }

            // The listener receives the start bounds and the end action, which runs after the
            // animation finishes.
            animatorSet.addListener(ClipAnimationListener(targetView, animationInfo.startBounds, endAction))

            animatorSet.interpolator = DecelerateInterpolator()
            // All parts share one 250 ms decelerating timing.
            animatorSet.duration = 250
            animatorSet.start()
        } ?: run {
            thumbnailImage.visibility = View.INVISIBLE
        }
    }

    /** The bar along the bottom edge that holds the floating buttons. */
    val bottomContainer: View
        get() = findViewById(R.id.bottom_container)

    /**
     * getDimensionPixelSize rounds the dimension to whole pixels.
     */
    fun dimenPx(id: Int): Int = resources.getDimensionPixelSize(id)

    // An image picked from the device (the external button's request) is previewed to be applied.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the pick request is handled; the picked Uri may still be
        // null and is passed on as it is.
        if (requestCode == ActivityClickListener.REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            WallpaperCollectionCallback(this).onReceiveValue(data?.data)
        }
    }

    /**
     * Gaining focus and losing focus each call a different method on the windowInsetsHolder field.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            (windowInsetsHolder.V8j20zTD4gWXPkEy3vQ7V0uRc as rRUd0eZooDBQKV).GOnp67cfhdwT3STMeqzrM8exc()
        } else {
            (windowInsetsHolder.V8j20zTD4gWXPkEy3vQ7V0uRc as rRUd0eZooDBQKV).xl1dzHobbZ2bdxGs5JSJerq(1)
        }
    }
}
