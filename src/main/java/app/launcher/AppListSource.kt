package app.launcher

/** Where an app list comes from: its loader. */
class AppListSource(@JvmField val appLoader: AppLoader)
