package app.launcher

/**
 * Reads an installed icon pack: a LoadedPackInfo with the pack's resources and its appfilter's
 * mapping, or null when the package is not installed or declares no mapping.
 */
interface IconPackSource {
    /**
     * Callers cast the result to LoadedPackInfo after a null check.
     */
    fun loadPackInfo(packageName: String): Any?
}
