package app.launcher

/** The launcher's own brand (its icon and name, as a label shows them). */
class AppBrand {
    /**
     * Empty, so that members can be attached to AppBrand by extension.
     */
    companion object
}
