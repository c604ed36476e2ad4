/*
 * Robolectric tests for DialogInvoker, which takes its inputs plus a trailing kind number and,
 * when invoked, either fills a DialogBuilder or DialogHost or returns a value. Each test builds
 * the collaborators a kind uses and calls invoke. It then checks the dialog's titles, rows and
 * buttons, or fires their ActionFunction actions and checks the effect on those collaborators.
 * Database kinds run through offMain on a separate thread against an in-memory SQLiteDatabase.
 * stopContainer clears any Koin container a test started, and prefs is one preferences file that
 * several tests write before reading back.
 */
package app.launcher

import common.ShapePart
import org.junit.After
import org.koin.core.context.GlobalContext
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.ResolveInfo
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.net.Uri
import android.os.Process
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.niagarald.AccountService
import dralalio.launcher.niagarald.LicenseManager
import dralalio.launcher.shortcut.ShortcutCreationException
import ninja.sesame.lib.bridge.v1.SesameShortcut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.function.Supplier

@RunWith(RobolectricTestRunner::class)
class DialogInvokerTest {
    @After
    fun stopContainer() {
        // Stops a container left running so the next test does not find one already started.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by the wellbeing and error tests; the error test clears it before setting its own
     * values.
     */
    private val prefs = context.getSharedPreferences("dialog_invoker_test", 0)

    private fun text(res: Int) = context.getText(res).toString()
    private fun titles(dialog: DialogBuilder) = dialog.options.map { it.title?.toString() }
    /**
     * first throws NoSuchElementException when no option has that exact title, so each lookup is
     * itself a check.
     */
    private fun row(dialog: DialogBuilder, title: String) = dialog.options.first { it.title?.toString() == title }

    /** Runs block on a thread of its own, as database work must not run on the main thread. */
    private fun <T> offMain(block: () -> T): T {
        // runCatching keeps any exception so getOrThrow rethrows it on the test thread; join both
        // waits and makes the thread's write to result visible, so result is set afterwards.
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun theWellbeingInvitationKeepsTheAnswer() {
        val initiative = WellbeingInitiative(prefs)
        val state = LauncherPromptState()
        val dialog = DialogBuilder(context)
        // The first button joins and records a positive choice; the negative button undoes the
        // join and records a negative one.
        DialogInvoker("Ana", initiative, state, 0).invoke(dialog)
        assertEquals(text(R.string.digital_wellbeing_initiative), dialog.title.toString())
        assertTrue(titles(dialog).containsAll(listOf(text(R.string.wellbeing_initiative_v2_goals_header),
            text(R.string.wellbeing_initiative_v2_data_principles_header))))
        (dialog.buttons[0].action as ActionFunction).invoke(null)
        assertEquals(true, initiative.joined)
        assertEquals(PromptChoice.POSITIVE, state.choice)
        (dialog.negativeButton.action as ActionFunction).invoke(null)
        assertEquals(false, initiative.joined)
        assertEquals(PromptChoice.NEGATIVE, state.choice)
    }

    @Test
    fun votingResultsShowTheVotesAndLoadThePacksThumbnails() {
        // Fixes the number format so the grouped count looked up below uses a comma.
        Locale.setDefault(Locale.US)
        // The first catalog key gets a drawable in source, so its vote row can show the pack's
        // icon; source holds two drawables in all.
        val mapped = AppCatalog.allCategories.keys.first()
        val source = DrawableSource(mapOf(mapped to R.drawable.ic_ip_act_share, "org.example.b" to R.drawable.ic_ip_act_download))
        // Thirty-one further votes, one more than the summary line lists.
        val others = (1..31).map { AppVoteRecord("org.example.o$it", "App$it") }
        val dialog = DialogBuilder(context)
        DialogInvoker(source, listOf(AppVoteRecord(mapped, "Mapped")) + others, object : DrawableHost {}, 1).invoke(dialog)

        assertEquals(text(R.string.anycons_voting_title), dialog.title.toString())
        assertEquals("52,638", row(dialog, "52,638").title.toString())
        // a vote for an app the pack draws gets a row showing the pack's icon for it
        assertNotNull((row(dialog, "Mapped").action as ActionFunction).invoke(View(context)))
        // the others are named in one line, at most 30 of them
        val others30 = dialog.options.last().description.toString()
        assertTrue(others30.contains("App30, \u2026"))
        assertFalse(others30.contains("App31"))

        // Thumbnails load in the background; the loop idles the main looper every 10 ms for up to
        // 10 seconds until they arrive, then expects two, each with a drawable.
        val deadline = System.currentTimeMillis() + 10_000
        while (dialog.thumbnails == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(2, dialog.thumbnails!!.size)
        dialog.thumbnails!!.forEach { assertNotNull(it.drawable) }
    }

    @Test
    fun confirmingAVoteKeepsTheChosenIconAndGoesOn() {
        val component = ComponentName("org.example.notes", "org.example.Main")
        // Only the component's package is read back, as the key of source.choices.
        val app = AppItemInfo(ModelEntry(0, 0, component, UserProfile(Process.myUserHandle(), 0L),
            IconEntry(null, "Notes", component.packageName), null, null, 0, emptySet(), 0, 0, IconProvider(context)), 1, 1)
        val source = DrawableSource(emptyMap())
        var continuedFrom = -1
        val dialog = DialogBuilder(context)
        val next = object : NavigationCallback() {
            override fun onContinue(fromStep: Int) { continuedFrom = fromStep }
        }
        // The anycons row stores true for the package and the default row false; the button moves
        // on by calling onContinue with step 0.
        DialogInvoker(app, source, next, 2).invoke(dialog)
        assertEquals("confirm_individual_vote", dialog.tag)
        (row(dialog, text(R.string.anycons)).action as ActionFunction).invoke(null)
        assertEquals(true, source.choices["org.example.notes"])
        (row(dialog, text(R.string.option_default)).action as ActionFunction).invoke(null)
        assertEquals(false, source.choices["org.example.notes"])
        (dialog.buttons[0].action as ActionFunction).invoke(null)
        assertEquals(0, continuedFrom)
    }

    @Test
    fun theErrorDialogSaysWhetherReportsAreSentOnTheirOwn() {
        // ErrorHandler reads the auto upload setting from prefs; the three calls cover it unset,
        // true and false, with commit writing synchronously before each read.
        val handler = ErrorHandler(context, CrashSettings(prefs))
        fun show(message: String?): DialogHost =
            DialogHost(context).also { DialogInvoker(message, handler, IllegalStateException("boom"), 4).invoke(it) }

        prefs.edit().clear().commit()
        // A null message gives the generic title, and the body starts with the disabled notice and
        // includes the exception's class and text.
        val unchosen = show(null)
        assertEquals(text(R.string.error_something_went_wrong), unchosen.title.toString())
        assertTrue(unchosen.message.toString().startsWith(text(R.string.error_auto_upload_disabled)))
        assertTrue(unchosen.message.toString().contains("IllegalStateException: boom"))

        prefs.edit().putBoolean(CrashSettings.KEY_AUTO_UPLOAD, true).commit()
        // A given message becomes the title, and the enabled notice leads the body.
        val sent = show("Saving failed")
        assertEquals("Saving failed", sent.title.toString())
        assertTrue(sent.message.toString().startsWith(text(R.string.error_auto_upload_enabled)))

        prefs.edit().putBoolean(CrashSettings.KEY_AUTO_UPLOAD, false).commit()
        // With the setting explicitly off, the body starts with the literal pinned here rather
        // than the disabled notice used when it is unset.
        assertTrue(show("x").message.toString().startsWith("error_report_details"))
    }

    @Test
    fun theBackupDialogOffersProBackupOnlyToASignedInAccountWithoutLicence() {
        // Signing in on the same AccountService between two shows is the only change, so the pro
        // backup row depends on it alone.
        val accounts = AccountService(context)
        val fetcher = IconFetcher(null, LicenseManager(accounts))
        val state = LauncherPromptState()
        fun show() = DialogBuilder(context).also { DialogInvoker(File("backup-1.nlb"), fetcher, state, 5).invoke(it) }
        val proTitle = text(R.string.backup_creation_successful_item_backup_pro_title)

        val signedOut = show()
        assertFalse(titles(signedOut).contains(proTitle))
        // The first row's description names the backup file.
        assertTrue(signedOut.options[0].description.toString().contains("backup-1.nlb"))
        accounts.signIn()
        // Once signed in without a licence the pro backup row appears, and the open downloads row
        // sets the prompt state's destination.
        val signedIn = show()
        assertTrue(titles(signedIn).contains(proTitle))
        (row(signedIn, text(R.string.button_open_downloads)).action as ActionFunction).invoke(null)
        assertEquals(5, state.destination)
    }

    @Test
    fun theAccountDialogLinksToManagingOnlyWithAUrlAndSignsOut() {
        var signedOut = false
        val controller = AccountController { signedOut = true }
        val account = AccountInfo("a", "L-1")
        // With a management URL the message ends with the manage text and the title includes the
        // licence id; without one only the explanation is shown, and the negative action signs out
        // through the controller.
        val withLink = DialogHost(context).also { DialogInvoker("https://example.org/manage", account, controller, 7).invoke(it) }
        assertTrue(withLink.title.toString().contains("L-1"))
        assertTrue(withLink.message.toString().endsWith(text(R.string.purchase_manage)))
        val withoutLink = DialogHost(context).also { DialogInvoker(null, account, controller, 7).invoke(it) }
        assertEquals(text(R.string.account_link_purchase_explanation), withoutLink.message.toString())
        (withoutLink.negativeAction as ActionFunction).invoke(null)
        assertTrue(signedOut)
    }

    @Test
    fun aPurchaseIsReplacedOnlyWhileTheStoredOneIsUnchanged() {
        val db = SQLiteDatabase.create(null)
        // An in-memory table holding a single purchase keyed by token t.
        db.execSQL("CREATE TABLE Purchase (purchase_token TEXT PRIMARY KEY, sku TEXT, purchase_time INTEGER, order_id TEXT, jwt TEXT, flags INTEGER)")
        db.execSQL("INSERT INTO Purchase VALUES ('t', 'pro', 1, 'o', NULL, 0)")
        val dao = PurchaseDao(QueryExecutor(db))
        val stored = ActionRunnable("t", "pro", 1, "o", null, 0)
        val continuation = object : IconIdContinuation {}
        fun sku() = db.rawQuery("SELECT sku FROM Purchase", null).use { it.moveToFirst(); it.getString(0) }

        // The third argument is the row expected to be stored: here it differs, so nothing
        // changes; with the exact stored row below, the new row replaces it.
        offMain { DialogInvoker(dao, ActionRunnable("t", "pro2", 2, "o", "j", 1), ActionRunnable("t", "old", 1, "o", null, 0), 12).invoke(continuation) }
        assertEquals("pro", sku())
        offMain { DialogInvoker(dao, ActionRunnable("t", "pro2", 2, "o", "j", 1), stored, 12).invoke(continuation) }
        assertEquals("pro2", sku())
    }

    @Test
    fun aLaunchStartsTheRequestAndWithoutRepositoryDoesNothing() {
        val request = LaunchRequest(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org")), null)
        // Without a repository nothing is started; with one the request's intent is started and
        // its data reaches the started activity.
        DialogInvoker(null, request, LauncherInfo(null), 13).invoke(View(context))
        assertNull(shadowOf(context).nextStartedActivity)
        DialogInvoker(LaunchRepository(context), request, LauncherInfo(Process.myUserHandle()), 13).invoke(View(context))
        assertEquals(Uri.parse("https://example.org"), shadowOf(context).nextStartedActivity.data)
    }

    @Test
    fun aLinkShortcutIsSavedWithTheAppThatOpensItAndSaveFailuresAreHandled() {
        val store = AccessStore(context, LauncherHostImpl(context), ProfileChangeListener(context.getSystemService(LauncherApps::class.java)))
        val details = object : AbstractAppDetails {
            override fun getIconInfo(key: String) = ItemInfo(key, Process.myUserHandle())
            override fun getAppName(key: String) = "Browser"
        }
        val holder = ContextHolder(Supplier { ShortcutFactory(context, store, details) })
        val url = Uri.parse("https://example.org/a")
        // The activity resolving ACTION_VIEW for the URL decides which package the saved shortcut
        // records.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setData(url),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Main" } })
        val saved = ArrayList<ShortcutRecord>()
        val save = object : SaveRequest(null) {
            override fun save(record: ShortcutRecord) { saved += record }
            override fun copy(key: AppKey) = null
        }
        // Kind 15 returns the entity it saved: package from the resolver, the URL as label, the
        // given key, and the same object passed once to save.
        val entity = DialogInvoker("org.example.key", holder, url, 15).invoke(save) as ShortcutEntity
        assertEquals("org.example.browser", entity.packageName)
        assertEquals(url.toString(), entity.label)
        assertEquals("org.example.key", entity.appKey)
        assertSame(entity, saved.single().value)

        val failing = object : SaveRequest(null) {
            override fun save(record: ShortcutRecord): Unit = throw SQLException("full")
            override fun copy(key: AppKey) = null
        }
        // When save throws SQLException, kind 15 returns null, while kind 14 wraps the failure in
        // ShortcutCreationException with the SQLException as cause.
        assertNull(DialogInvoker("org.example.key", holder, url, 15).invoke(failing))
        val shortcut = SesameShortcut("s1", "org.example.app", "Inbox")
        val thrown = runCatching {
            DialogInvoker(holder, shortcut, ninja.sesame.lib.bridge.v1.ShortcutAction("intent:#Intent;end"), 14).invoke(failing)
        }.exceptionOrNull()
        assertTrue(thrown is ShortcutCreationException && thrown.cause is SQLException)
    }

    @Test
    fun theRankingSkipsEmptyUnresolvedPlaceholderAndRepeatedItems() {
        val me = Process.myUserHandle()
        val seen = ResolvedItem(ItemState("org.example.seen", me))
        // The resolver maps each package to a placeholder, nothing, the already seen item or a
        // fresh ResolvedItem.
        val host = ItemResolverHost(ItemResolver { state ->
            when (state.packageName) {
                "org.example.gone" -> PlaceholderItem(state)
                "org.example.none" -> null
                "org.example.seen" -> seen
                else -> ResolvedItem(state)
            }
        })
        val counter = IntCounter(1)
        // seen is passed as already used, so resolving to it counts as a repeat.
        val rank = DialogInvoker(host, setOf(seen), counter, 17)
        fun entry(pkg: String) = java.util.AbstractMap.SimpleEntry(ItemState(pkg, me), ItemStats(3, 2, 5000L))

        // An empty package, a placeholder, no result and a repeat each give null and take no rank.
        listOf("", "org.example.gone", "org.example.none", "org.example.seen").forEach { assertNull(rank.invoke(entry(it))) }
        val first = rank.invoke(entry("org.example.a")) as RankedItem
        val second = rank.invoke(entry("org.example.b")) as RankedItem
        // Ranks come from the counter starting at 1 and only ranked items advance it, so it ends
        // at 3; age is taken from the stats' third value.
        assertEquals(listOf(1, 2), listOf(first.rank, second.rank))
        assertEquals(5000L, first.age)
        assertEquals(3, counter.count)
    }

    @Test
    fun theWeatherLocationDialogNamesThePlaceAndReloadsTheWeather() {
        var refreshed = 0
        val controller = object : WeatherController(context, null) {
            override fun refresh() { refreshed++ }
        }
        val address = Address(Locale.US).apply { setAddressLine(0, "1 Main St") }
        val withAddress = DialogHost(context)
        // With an address, its first line is the message and the dialog is tagged
        // WEATHER_LOCATION.
        DialogInvoker(WeatherLocation(address, "Home", 1.0, 2.0), controller, WeakReference(withAddress), 99).invoke(withAddress)
        assertEquals("WEATHER_LOCATION", withAddress.tag)
        assertEquals("1 Main St", withAddress.message.toString())
        val named = DialogHost(context)
        val ref = WeakReference(named)
        // Without an address the place's name is shown, and the positive action refreshes the
        // controller once.
        DialogInvoker(WeatherLocation(null, "Home", 1.0, 2.0), controller, ref, 99).invoke(named)
        assertEquals("Home", named.message.toString())
        (named.positiveAction as ActionFunction).invoke(null)
        assertEquals(1, refreshed)
        // named still holds the host strongly, so a null ref after dismissing shows the reference
        // was cleared explicitly, not by the garbage collector.
        named.onDismissListener.run()
        assertNull(ref.get())
    }

    @Test
    fun thePermissionDialogShowsThePreviewAndWhyOnlyWithAnIcon() {
        val action = PermissionAction { "Needed for $it" }
        // Without an icon no preview layout and no message are set; with one the preview layout is
        // used and the reason from PermissionAction leads the message, followed by a blank line.
        val bare = DialogHost(context).also { DialogInvoker("Contacts", PermissionDetails(null, "Search"), action, 10).invoke(it) }
        assertEquals(0, bare.customLayout)
        assertNull(bare.message)
        val shown = DialogHost(context).also { DialogInvoker("Contacts", PermissionDetails(ColorDrawable(), "Search"), action, 10).invoke(it) }
        assertEquals(R.layout.dialog_content_shortcut_preview, shown.customLayout)
        assertTrue(shown.message.toString().startsWith("Needed for Contacts\n\n"))
        assertEquals(text(R.string.button_change_settings), shown.primaryButtonText.toString())
    }

    @Test
    fun aBackupFileRowRestoresItOffTheMainThreadAndClosesTheDialog() {
        // shown starts non-null so the dialog's closing can be seen as it being cleared.
        val dialogs = AppDatabase()
        dialogs.shown.value = "restore"
        val restored = java.util.concurrent.LinkedBlockingQueue<Pair<File, Boolean>>()
        // Records the file together with whether it ran on the main thread; the blocking queue
        // lets the test wait for the background call.
        val processor = ContentProcessor { restored += it to (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) }
        val file = File("backup-2.nlb")
        // The row click returns true, closes the dialog by clearing shown, and hands the file to
        // the processor off the main thread, which poll waits up to five seconds for.
        assertEquals(true, DialogInvoker(ImageRenderer(android.graphics.Canvas(), dialogs), processor, file, 6).invoke(View(context)))
        assertNull(dialogs.shown.value)
        assertEquals(file to false, restored.poll(5, java.util.concurrent.TimeUnit.SECONDS))
    }

    @Test
    fun aComponentsCustomIconsAreListedLeavingOutTheExcludedOnes() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE CustomIcon (id INTEGER PRIMARY KEY, component TEXT)")
        // Three rows share component a/.Main; id 2 is excluded, leaving 1 and 4 in id order.
        db.execSQL("INSERT INTO CustomIcon VALUES (1, 'a/.Main'), (2, 'a/.Main'), (3, 'b/.Main'), (4, 'a/.Main')")
        val ids = offMain {
            DialogInvoker("a/.Main", IconQueryJob(QueryExecutor(db)), listOf(2L), 16).invoke(object : IconIdContinuation {})
        }
        assertEquals(listOf(1L, 4L), ids)
    }
}
