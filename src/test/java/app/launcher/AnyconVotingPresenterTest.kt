/*
 * Builds an AnyconVotingPresenter against a real Koin container under Robolectric, with six
 * installed apps, a remote voting period, and a Host that stands in for the vote screen and
 * records the last header it was shown. The presenter helper reloads the LauncherModel and idles
 * the main looper so the app list exists before onStart, then starts the presenter and idles
 * again. Tests read the rows from buildItems and change picks through setSelected, idling after
 * each change before reading the header. After each test the container is stopped so the next test
 * starts clean.
 */
package app.launcher

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import common.ShapePart
import dralalio.launcher.InstalledApps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AnyconVotingPresenterTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() {
        // Koin keeps a global context, so stopping it and clearing ShapePart's reference lets the
        // next test's koin call build a new container.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /** The vote screen's side, as the screen would hold it. */
    private class Host(val ctx: Context, val apps: LauncherAppsModel) : PresenterHost {
        var header: HeaderInfo? = null
        val list = RecyclerView(ctx, null)
        override fun getContext() = ctx
        /**
         * Each call returns a new main-thread scope, so the presenter's work runs on the main
         * looper that the tests idle.
         */
        override fun getScope(): CoroutineScope = CoroutineScope(Dispatchers.Main)
        override fun getConfig(): Any = ScreenConfig(24)
        override fun getListConfig(): Any? = null
        override fun getAppsModel(): Any = apps
        override fun getListView() = list
        override fun show(header: HeaderInfo, rows: ItemListResult, banner: ActionItem2?) {
            this.header = header
        }
    }

    private fun presenter(): Pair<AnyconVotingPresenter, Host> {
        for (i in 1..6) InstalledApps.install(context, "org.example.app$i", "App $i")
        // 36 hours: a partial day counts as a whole one.
        RemoteConfig(context).values.edit().putString(RemoteVotingConfig.KEY_VOTING_PERIOD, "129600000").commit()
        val model = LauncherUtils.koin(context).get(LauncherModel::class, null, null) as LauncherModel
        model.reloadNow()
        ShadowLooper.idleMainLooper()
        val koin = LauncherUtils.koin(context)
        val host = Host(context, koin.get(LauncherAppsModel::class, null, null) as LauncherAppsModel)
        // The repository and the cache are empty anonymous objects that override nothing.
        val presenter = AnyconVotingPresenter(host, koin.get(RemoteVotingConfig::class, null, null) as RemoteVotingConfig,
            object : VoteRepository {}, object : VotingCache {}, ItemFactory(UserProfileCache(context)))
        presenter.onStart()
        ShadowLooper.idleMainLooper()
        return presenter to host
    }

    private fun rows(presenter: AnyconVotingPresenter) =
        (presenter.buildItems(object : IconContinuation {}) as ItemListResult).items

    @Test
    fun listsTheVotableAppsButNotTheLauncherAndStatesThePeriodInDays() {
        val (presenter, _) = presenter()
        val rows = rows(presenter)
        val apps = rows.filterIsInstance<AppListItem>().map { (it.item as AppItemInfo).component.packageName }
        assertTrue(apps.containsAll((1..6).map { "org.example.app$it" }))
        // The launcher's own package is left out of the votable apps.
        assertFalse(apps.contains(context.packageName))
        // 1.5 days is rounded up, so the period row is expected to read 2.
        assertTrue(rows.filterIsInstance<ActionItem>().any { it.title.toString() == "voting_period_days 2" })
    }

    @Test
    fun atMostFiveAppsArePicked() {
        val (presenter, host) = presenter()
        val apps = rows(presenter).filterIsInstance<AppListItem>().map { it.item }
        // Six apps are picked, but the header's count stops at five, and the limit 5 is its second
        // number.
        for (app in apps.take(6)) presenter.setSelected(app, true, ItemStyle(false))
        ShadowLooper.idleMainLooper()
        assertEquals("voting_selected_apps_count 5 5", host.header!!.title)
        // A picked app shows checked in the picked group and again in the list of all apps.
        val picked = rows(presenter).filterIsInstance<AppListItem>().filter { it.checked }
        // Distinct items are counted because each picked app appears in two rows.
        assertEquals(5, picked.map { it.item }.distinct().size)
        // Clearing one pick lowers the count to 4 while the limit stays 5.
        presenter.setSelected(picked[0].item, false, ItemStyle(false))
        ShadowLooper.idleMainLooper()
        assertEquals("voting_selected_apps_count 4 5", host.header!!.title)
    }
}
