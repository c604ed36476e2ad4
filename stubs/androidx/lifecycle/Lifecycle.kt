// Stand-in for AndroidX Lifecycle's coroutineScope extension: the lifecycle's own scope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val Lifecycle.coroutineScope: CoroutineScope
    get() = scope
