package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Runs suspending blocks from Java. */
public final class CoroutineRunner {
    /**
     * No instances; every member is static.
     */
    private CoroutineRunner() {
    }

    /**
     * Runs the block in the given context and hands its result to the continuation; returns the
     * result, or the suspended marker while the block runs elsewhere.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Raw types, since Java cannot spell the suspend block's types. When the suspended marker
        // comes back, the continuation is given the value later instead.
        return BuildersKt.withContext(context, block, continuation);
    }
}
