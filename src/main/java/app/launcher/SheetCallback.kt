package app.launcher

/** Told when a sheet's work starts, so its host can hold the sheet open meanwhile. */
fun interface SheetCallback {
    /**
     * Called as the work starts; nothing here reports when it ends.
     */
    fun onStart()
}
