/*
 * Returns a location provider only when three checks pass in order: location settings are enabled,
 * coarse location permission is held, and an availability check succeeds; otherwise it returns
 * null.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers

suspend fun locationPermissionCoroutine(locator: LocationLocator, context: Context): LocationProvider? {
	if (!locator.locationSettings.isEnabled()) return null
	if (!locator.permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) return null
	// The availability check runs on Dispatchers.IO and is reached only after both earlier checks
	// pass.
	val available = CoroutineLauncher.launchWith(Dispatchers.IO, LocationCheckBlock(context, null))
	if (!available) return null
	return LocationProvider(
		context,
		null,
		LocationProvider.DEFAULT_CONFIG,
		ProviderDefaults.handler,
		ProviderMode.STANDARD,
	)
}
