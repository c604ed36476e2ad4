package app.launcher

suspend fun doubleAwaitContinuation(lir: app.launcher.LauncherIntentRepository) {

    // Wait for the pending step before finishing
    lir.pending.await()
    // Runs only after pending completes; if await throws, finish is skipped.
    lir.finish()

}
