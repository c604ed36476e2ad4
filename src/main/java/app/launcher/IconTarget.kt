package app.launcher

/** Something showing an icon, told to show it again once it has loaded. */
fun interface IconTarget {
    /**
     * Takes no icon: the target reads the loaded icon again itself.
     */
    fun update()
}
