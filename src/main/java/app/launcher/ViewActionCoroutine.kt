/*
 * Loads state for the item with the given prefs, then shows the item in the view, or shows an
 * error for the owner if loading failed.
 */
package app.launcher

import android.os.Bundle
import android.view.View

suspend fun viewActionCoroutine(
	manager: ClickContext,
	client: AppItemInfo,
	prefs: PrefsStore,
	view: View,
	callback: BaseItem,
	bundle: Bundle,
	owner: OwnerRef,
) {
	val loaded = manager.loadState(client, prefs)
	// Only this boolean decides whether the item or the error is shown.
	if (loaded) {
		manager.showItem(client, view, callback, bundle, 128)
	} else {
		manager.showError(owner, client, callback, 256)
	}
}
