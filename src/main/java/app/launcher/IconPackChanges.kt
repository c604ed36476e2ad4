package app.launcher

import android.content.Context
import android.content.SharedPreferences

/**
 * When the user chooses another icon pack, renames an app or an app gets a custom icon, the model
 * reloads its items (so each loads its icon and label anew) and the lists showing them are told.
 */
class IconPackChanges(private val context: Context) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // Only the chosen pack, label keys and custom icon keys cause a reload; a null key returns
        // here too.
        if (key != KEY && key?.startsWith(LabelEditor.KEY_PREFIX) != true &&
            key?.startsWith(IconPackAppsRepository.KEY_PREFIX) != true) return
        val koin = LauncherUtils.koin(context)
        (koin.get(LauncherModel::class, null, null) as LauncherModel).reloadNow()
        (koin.get(DataSourceImpl::class, null, null) as DataSourceImpl).refresh()
    }

    companion object {
        /**
         * This must stay equal to IconPackSettings.KEY_ICON_PACK, or pack changes go unheard.
         */
        const val KEY = "dralalio.launcher.key.ICON_PACK_PACKAGE"
    }
}
