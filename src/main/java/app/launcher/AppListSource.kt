package app.launcher

/** Where an app list comes from: its loader. */
class AppListSource(@JvmField val appLoader: AppLoader) {
    /** The scope of the screen the list is shown on; the list's loads end with it. */
    lateinit var scope: kotlinx.coroutines.CoroutineScope

    constructor(appLoader: AppLoader, scope: kotlinx.coroutines.CoroutineScope) : this(appLoader) {
        this.scope = scope
    }
}
