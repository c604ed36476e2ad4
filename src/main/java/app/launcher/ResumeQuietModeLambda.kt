/*
 * Suspends the caller until the owner's quiet-mode update completes.
 */
package app.launcher

internal class ResumeQuietModeLambda(val owner: QuietModeOwner) {
    suspend fun run() {
        owner.awaitQuietModeUpdate()
    }
}
