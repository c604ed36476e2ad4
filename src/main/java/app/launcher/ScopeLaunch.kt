package app.launcher

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** Starts block in this launcher scope, as kotlinx's launch does. */
fun CoroutineScope.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
    launchIn(block = block)
