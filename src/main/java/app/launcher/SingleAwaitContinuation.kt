/*
 * Calls awaitResult on the given holder and drops any value it returns.
 */
package app.launcher

suspend fun singleAwaitContinuation(bh: app.launcher.BitmapHolder) {
    bh.awaitResult()
}
