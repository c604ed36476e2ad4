package app.launcher;

import android.content.SharedPreferences;

/**
 * Run when the usage menu shows: reads the settings again and answers whether they changed since
 * the menu was built from them, so a stale menu can be told apart.
 */
public final class ScopedLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugState state;
    public final ContextHandle handle;

    public ScopedLaunchCoroutine(DebugState state, ContextHandle handle, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.state = state;
        this.handle = handle;
    }

    @Override
    public Continuation<?> create(Continuation<?> completion, Object value) {
        return new ScopedLaunchCoroutine(state, handle, (kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the body directly without create; the body never suspends, so it finishes within
        // this call.
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SharedPreferences prefs = (SharedPreferences) ((LazyHolder) state.prefsHolder).getValue();
        // Only hashes are compared, so a changed setting whose hash equals the old one reads as
        // unchanged.
        return new PreferencesReader(prefs).preferences.hashCode() != handle.hash;
    }
}
