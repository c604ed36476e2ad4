package app.launcher

/** The launcher's own icons by package: the catalog's. */
object DefaultIconMapping {
    @JvmField
    val componentMap: Map<String, Int> = AppCatalog.allCategories
}
