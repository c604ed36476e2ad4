/*
 * Waits one second without blocking a thread, then calls the refresher's refresh.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun delayedRefresh(refresher: Refresher) {
    delay(1000L)
    refresher.refresh()
}
