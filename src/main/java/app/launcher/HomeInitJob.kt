package app.launcher

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/**
 * The home screen's start-up work once it is created: notes when the launcher became the default
 * home app, which the default-launcher notice measures its first day from, after the notice has
 * read it.
 */
class HomeInitJob(
    @JvmField val activity: Activity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        HomeInitJob(activity, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    /**
     * This has no suspension point, so the work finishes on its first resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume is rethrown before any work is done.
        if (result is FailureResult2) throw result.failure
        // The not-staying-default notice reads the date before it is brought up to date below; it
        // never waits, so it has run when launch returns.
        val notice = LauncherUtils.koin(activity)
            .get(DefaultLauncherNotice::class, null) { parametersOf(activity) } as DefaultLauncherNotice
        AndroidUtils.lifecycleScope(activity).launch(start = CoroutineStart.UNDISPATCHED) { notice() }
        // When no home app is chosen as default, the system's chooser resolves instead, so
        // isDefault is false; a null result also counts as not default.
        val home = activity.packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY)
        val isDefault = home?.activityInfo?.packageName == activity.packageName
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // 0 means the launcher is not noted as default.
        val since = prefs.getLong(KEY_LAST_SET_AS_DEFAULT_DATE, 0L)
        // The date is kept while the launcher stays default, and cleared when another home app
        // takes over, so becoming default again starts a new day.
        if (isDefault && since == 0L) {
            prefs.edit().putLong(KEY_LAST_SET_AS_DEFAULT_DATE, System.currentTimeMillis()).apply()
        } else if (!isDefault && since != 0L) {
            prefs.edit().putLong(KEY_LAST_SET_AS_DEFAULT_DATE, 0L).apply()
        }
        return Unit
    }

    companion object {
        const val KEY_LAST_SET_AS_DEFAULT_DATE = "dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE"
    }
}
