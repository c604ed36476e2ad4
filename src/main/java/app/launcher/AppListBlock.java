package app.launcher;

import android.content.Intent;
import android.provider.Settings;

/**
 * Launched in the repository's scope when the user goes on from the notice that a purchase needs
 * an email account: opens the system screen that adds an account. Nothing is bought or granted.
 */
public final class AppListBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherIntentRepository repository;
    public final AppListSource source;

    public AppListBlock(LauncherIntentRepository repository, AppListSource source, kotlin.coroutines.Continuation<Object> completion) {
        // Arity 2, matching the Function2 this block also is.
        super(2, completion);
        this.repository = repository;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        // Only the system screen opens; the user adds the account there, and this block does not
        // wait for it.
        repository.openSettings(new Intent(Settings.ACTION_ADD_ACCOUNT));
        return UnitResult.INSTANCE;
    }
}
