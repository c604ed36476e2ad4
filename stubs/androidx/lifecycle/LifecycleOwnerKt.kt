// Stand-in for AndroidX Lifecycle's lifecycleScope extension: the owner's lifecycle scope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = lifecycle.coroutineScope
