package app.launcher

/**
 * Where an app list comes from: its loader; the screen that shows the list and the scope its rows'
 * work runs in are set when the list is shown.
 */
class AppListSource(@JvmField val appLoader: AppLoader) {
    lateinit var activity: BaseActivity
    lateinit var scope: kotlinx.coroutines.CoroutineScope
}
