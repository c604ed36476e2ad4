package app.launcher;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspending call returns when it suspended: the same object Kotlin's coroutines use. */
public final class CoroutineSingletons {
    /**
     * Compare results against this by identity. It is Kotlin's own instance, so markers returned
     * from Kotlin suspend functions match it.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
