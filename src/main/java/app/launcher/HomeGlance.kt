package app.launcher

import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.format.DateFormat
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.theming.ThemeSource
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/**
 * The home screen's date and weather line, and its double tap. The date opens the agenda: the
 * calendar list (CalendarAdapter) in a dialog over the home screen. The weather shows the forecast
 * WeatherStore keeps, loaded again a second after the start (delayedRefresh), and opens the
 * weather-location dialog (ActionHandler kind 4). The line stands under the status bar (statusBar
 * is its guideline) and above the list; a double tap on the list locks the screen (TouchConfig).
 * The first commit holds no view for the date and the weather; this line is the shortest start
 * that sets its calendar and weather classes going.
 */
class HomeGlance(private val activity: BaseActivity, root: ViewGroup, statusBar: View, list: View) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    private val koin = LauncherUtils.koin(activity)
    /**
     * Shares the activity's lifecycle scope context, so work launched here ends with that scope.
     */
    private val scope = object : LaunchScope {
        override val coroutineContext = AndroidUtils.lifecycleScope(activity).coroutineContext
    }
    private val weather = koin.get(WeatherController::class, null, null) as WeatherController
    val dateView = TextView(activity)
    val weatherView = TextView(activity)

    init {
        val line = LinearLayout(activity)
        line.orientation = LinearLayout.VERTICAL
        line.addView(dateView)
        line.addView(weatherView)
        val margin = activity.resources.getDimensionPixelSize(R.dimen.tile_padding_horizontal)
        // The top margin starts at margin and is later replaced by the status bar's top plus
        // margin; for example, a top of 63 and a margin of 16 give 79.
        val params = ConstraintParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { gravity = Gravity.TOP or Gravity.START; setMargins(margin, margin, margin, 0) }
        root.addView(line, params)
        // The line sits under the status bar, and the list under the line; each moves after the
        // layout pass that moved what it follows, to where that ended (a guideline is placed twice
        // in a pass).
        statusBar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            line.post { if (params.topMargin != statusBar.top + margin) line.layoutParams = params.apply { topMargin = statusBar.top + margin } }
        }
        // The list's parent is what moves: its top margin follows the line's bottom. The equality
        // checks in both listeners end the loop, since setting layoutParams asks for another
        // layout pass, which calls the listener again.
        val scroller = list.parent as View
        val under = scroller.layoutParams as ViewGroup.MarginLayoutParams
        line.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scroller.post { if (under.topMargin != line.bottom) scroller.layoutParams = under.apply { topMargin = line.bottom } }
        }
        // The best pattern for weekday, month name and day, ordered for the default locale; in US
        // English it reads like "Tuesday, March 5".
        dateView.text = DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEEMMMMd"),
            System.currentTimeMillis())
        dateView.setOnClickListener { showAgenda() }
        weatherView.setOnClickListener { showWeatherLocation() }
        showWeather()
        showTextColor()
        // Stays registered until release() unregisters it.
        PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(this)
        scope.launch { delayedRefresh(weather) }
        // The lock's questions are asked on the launcher's dialog queue, which HomePrompts draws.
        val lock = koin.get(LockScreenController::class, null, null) as LockScreenController
        list.setOnTouchListener(TouchConfig(activity, lock, koin.get(DetailsHost::class, null, null) as DetailsHost,
            scope, koin.get(ExtraProvider::class, null, null) as ExtraProvider))
    }

    /** Stops hearing the weather settings, as the home screen goes. */
    fun release() {
        PreferenceManager.getDefaultSharedPreferences(activity).unregisterOnSharedPreferenceChangeListener(this)
    }

    // Before the first forecast the line offers to set the place.
    private fun showWeather() {
        // A null summary means no forecast yet.
        weatherView.text = weather.store.summary() ?: activity.getText(R.string.weather_location)
    }

    // The line takes the text colour on the wallpaper that the theme gives for the text colour setting.
    private fun showTextColor() {
        val color = ColorResolver2.resolve((activity.wallpaperSource as ThemeSource).themedContext(), R.attr.onWallpaperColor, null, 6)
        dateView.setTextColor(color)
        weatherView.setTextColor(color)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // A null key matches neither test, so nothing is redrawn for it.
        if (key == WeatherStore.PLACE_KEY || key == WeatherStore.TEMPERATURE_KEY) showWeather()
        if (key == ThemeSource.KEY_DARK_TEXT_MODE) showTextColor()
    }

    /**
     * The agenda; its close button closes it, its promotion opens the purchase screen, and its
     * events load in the home screen's scope.
     */
    fun showAgenda() {
        val dialog = DialogHost(activity)
        dialog.title = activity.getText(R.string.calendar_dialog_title)
        dialog.cancelable = true
        // Built from the wallpaper's theme, so the agenda list draws in the same theme as the home
        // screen.
        val themed = ContextThemeWrapper(activity, (activity.wallpaperSource as ThemeSource).themeResId())
        val tileTaps = TileClickHandler { view, tile ->
            when ((tile as? TileAction)?.kind) {
                2 -> DelayHelper.startActivity(Intent(activity, PurchaseProActivity::class.java), activity, view)
                3 -> activity.database.close()
            }
        }
        val errors = ErrorHandler(activity, CrashSettings(PreferenceManager.getDefaultSharedPreferences(activity)))
        val list = RecyclerView(themed, null)
        list.layoutManager = LinearLayoutManager(themed)
        // The parameters are passed in the order that CalendarAdapter's definition in the
        // container takes them.
        list.adapter = koin.get(CalendarAdapter::class, null) { parametersOf(themed, scope, tileTaps, errors) } as CalendarAdapter
        dialog.customView = list
        dialog.show(null)
    }

    /** The weather-location dialog: the place from a fresh fix, or typed in on the coordinates sheet. */
    fun showWeatherLocation() {
        val dialog = DialogHost(activity)
        // Kind 4 fills the dialog first; the secondary text is set afterwards, so this text is the
        // one shown.
        ActionHandler(LauncherPromptState(), 4, weather).invoke(dialog)
        dialog.secondaryButtonText = activity.getText(R.string.weather_location_coordinates)
        dialog.show(null)
    }
}
