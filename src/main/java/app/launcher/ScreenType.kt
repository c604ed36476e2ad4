package app.launcher

/** Which screen a list view model or presenter backs; screens report and restore by it. */
enum class ScreenType {
    ANYCON_VOTING,
    CUSTOM_ICON_OVERVIEW,
}
