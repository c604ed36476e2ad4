package app.launcher

import android.os.Bundle

suspend fun runOnboarding(vm: SettingsViewModel) {
    // Request the default launcher role when the onboarding flag is set and the check fails.
    if (vm.baseActivityDelegate.settings.getBoolean("show_onboarding_set_as_default_dialog") == true && !BaseHostFragment.resolveUnsure(vm.nextMonsterUseCase)) {
        vm.baseActivityDelegate.requestDefaultLauncherRole()
    }

    // Tracking and the preference writes are skipped when isFavorite is already true.
    if (!vm.isFavorite) {
    // The reported value is the current favorites count, not an identifier.
    val feedId = vm.monsterRepository.favoriteStore.favorites.size
    val params = Bundle()
    params.putInt("value", feedId)
    vm.reporter.track("added_to_favorites", params)

    // Set changelog version code and boot state.
    val editor = vm.sharedPreferences.edit()
    editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1307)
    editor.putInt("dralalio.launcher.key.BOOT_STATE", 1)
    // Both keys go in one edit, and apply writes them asynchronously.
    editor.apply()
    }

    // This runs whether or not the block above ran.
    vm.mutableIsFavorite.bridge = true
    vm.mutableIsFavorite.refresh()
}
