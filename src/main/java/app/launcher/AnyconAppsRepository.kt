package app.launcher

/**
 * The apps as the launcher's own icon pack draws them, through its mapping by package: those it
 * has no icon for, those it draws with their category's icon instead of their own, and both
 * together as the apps with a fallback icon. The apps come from the provider, a
 * LauncherAppsModel.
 */
class AnyconAppsRepository(
    @JvmField val pack: DrawableHost,
    private val provider: Any?,
    private val mapping: Map<String, Int> = DefaultIconMapping.componentMap,
) {
    /**
     * Fails if the provider is null or not a LauncherAppsModel.
     */
    private fun apps(): List<AppItemInfo> =
        (provider as LauncherAppsModel).apps.items.filterIsInstance<AppItemInfo>()

    fun unsupportedApps(): List<AppItemInfo> = apps().filter { it.component.packageName !in mapping }

    fun appsWithCategoryIcons(): List<AppItemInfo> {
        val categoryIcons = AppCatalog.categoryIcons.values.toSet()
        return apps().filter { mapping[it.component.packageName]?.let { icon -> icon in categoryIcons } == true }
    }

    /**
     * Unsupported apps have no mapping, so no app falls in both parts and the sum adds none twice.
     */
    fun appsWithFallbackIcons(): List<AppItemInfo> = unsupportedApps() + appsWithCategoryIcons()
}
