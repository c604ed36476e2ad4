/*
 * Drives DialogActions by kind under Robolectric. The notification prompt (23) and the
 * broken-notifications sheet (29) open the settings screens they name. Icon repopulation (0) and
 * icon cache reloading (18) run against a seeded ItemsDatabase. The secret command dialog (28) and
 * the invite sheet (16) show what they are given. Last, AppDatabaseImpl.dispatch queues an action
 * behind a request that is still waiting for its answer. Database work runs through offMain, which
 * rethrows a worker thread's failure on the test thread.
 */
package app.launcher

import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Context
import android.os.Looper
import android.os.UserManager
import android.provider.Settings
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.savesystem.ItemsDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread
import kotlinx.coroutines.async

@RunWith(RobolectricTestRunner::class)
class DialogActionsTest {
    /**
     * A new activity for each test, since JUnit makes one instance per test method.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Database work refuses the main thread, as it does on a device. */
    private fun offMain(block: () -> Unit) {
        var failure: Throwable? = null
        // join waits for the block to end. The failure is stored and rethrown here, so a failing
        // assertion inside the thread still fails the test.
        thread { try { block() } catch (t: Throwable) { failure = t } }.join()
        failure?.let { throw it }
    }

    @Test
    fun notificationDialogAndFixSheetOpenTheSettingsTheyName() {
        // Kind 23 as the notification prompt builds it, with its dialog host.
        val dialog = AlertDialogBuilder(activity)
        // Filling the builder sets the message. The positive button's click has its effect only
        // after the main looper is idled.
        DialogActions(DialogHost(activity), 23, object : NotificationSettingsTarget {}).invoke(dialog)
        assertEquals(activity.getString(R.string.please_enable_notifications), dialog.message.toString())
        dialog.show().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val notificationSettings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notificationSettings.action)
        // The intent names this app's package as its extra.
        assertEquals(activity.packageName, notificationSettings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // Kind 29 as the dialog queue runs it: battery and autostart entries.
        val sheet = PromptDialogBuilder(activity)
        // Two options, battery then autostart. Their actions are called directly with a null row.
        DialogActions(AppDatabase(), 29, activity).invoke(sheet)
        val options = sheet.entries.filterIsInstance<DialogOption>()
        assertEquals(listOf(activity.getString(R.string.dialog_notifications_broken_button_battery),
            activity.getString(R.string.dialog_notifications_broken_button_autostart)), options.map { it.title.toString() })
        (options[0].action as ActionFunction).invoke(null)
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        (options[1].action as ActionFunction).invoke(null)
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        // The autostart option opens this app's details page through a package URI.
        assertEquals("package:" + activity.packageName, details.dataString)
    }

    /**
     * Records every call made on it, so each test can count invalidations and updated apps.
     */
    private class Sink : IconUpdateSink {
        val invalidated = ArrayList<ItemKey>()
        val apps = ArrayList<AppEntity>()
        val shortcuts = ArrayList<ShortcutEntity>()
        override fun invalidate(key: ItemKey) { invalidated.add(key) }
        override fun onAppUpdated(app: AppEntity) { apps.add(app) }
        override fun onShortcutUpdated(shortcut: ShortcutEntity) { shortcuts.add(shortcut) }
    }

    /**
     * App row 7 gets a one-byte icon and three CustomIcon rows. Inserted in this order, their ids
     * are 1, 2 and 3, so the newer org.pack row is id 2.
     */
    private fun database(): ItemsDatabase {
        val db = ItemsDatabase(activity, "dialog-actions.db")
        offMain {
            val sql = db.shortcutDao().db.database
            sql.insert("App", null, ContentValues().apply {
                put("rowid", 7); put("package_name", "org.example.mail"); put("class_name", "Main"); put("user", 0)
                put("icon", byteArrayOf(1))
            })
            // Two icons picked for app 7 in the same pack: the newer one is restored.
            for ((time, pack) in listOf(100L to "org.pack", 200L to "org.pack", 300L to "org.other")) {
                sql.insert("CustomIcon", null, ContentValues().apply {
                    put("item_id", 7); put("item_type", 0); put("flags", 0); put("source_ippn", pack)
                    put("launcher_ippn", pack); put("timestamp", time)
                })
            }
        }
        return db
    }

    @Test
    fun repopulatingRestoresTheNewestCustomIconOfThePackOnlyInARestoreMode() {
        val db = database()
        val restore = IconRepopulator(IconAssistantMode.IA_AUTO_RESTORE, db)
        val sink = Sink()
        offMain { DialogActions(restore, 0, "org.pack").invoke(sink) }
        // Id 2 is the org.pack icon with timestamp 200. The row from org.other is ignored, and the
        // restore also leaves the icon data empty.
        assertEquals(2L, sink.apps.single().customIconId)
        assertEquals(0, sink.apps.single().iconData.size)
        assertEquals(1, restore.assignedCount)

        // Same data, but this mode assigns no custom icon and counts none.
        val refresh = IconRepopulator(IconAssistantMode.ONLY_REFRESH, db)
        val refreshed = Sink()
        offMain { DialogActions(refresh, 0, "org.pack").invoke(refreshed) }
        assertNull(refreshed.apps.single().customIconId)
        assertEquals(0, refresh.assignedCount)
    }

    @Test
    fun reloadingTheIconCacheInvalidatesTheShortcutsAndMarksTheReload() {
        val db = database()
        val users = activity.getSystemService(UserManager::class.java)
        val launcherApps = activity.getSystemService(Context.LAUNCHER_APPS_SERVICE) as android.content.pm.LauncherApps
        // Stores one shortcut record for the mail app, which the reload then invalidates.
        offMain {
            db.shortcutDao().insertAdapter.insertAll(listOf(IconRecordFactory.create(IconRecordFactory(users),
                ActivityEntry("org.example.mail", "Main", android.os.Process.myUserHandle(), "Mail"), 0)))
        }
        val state = ReloadState()
        val sink = Sink()
        val reloader = IconCacheReloader(LazyHolder { IconRecordFactory(users) }, db,
            UserProfiles(users), AppListLoader(launcherApps))
        // Kind 18 reloads the icon cache through the sink. One invalidation and the flag on
        // ReloadState are both expected.
        offMain { DialogActions(reloader, 18, state).invoke(sink) }
        assertEquals(1, sink.invalidated.size)
        assertTrue(state.iconsReloaded)
    }

    @Test
    fun secretCommandDialogShowsTheCommandWithItsSegments() {
        val dialog = AlertDialogBuilder(activity)
        // The command and its two segments show joined as "/shortcut.a.b" in the highlighted view.
        DialogActions(ParsedSecretCommand(SecretCommand.SHORTCUT, listOf("a", "b")), 28, SecretCommandHost(activity))
            .invoke(dialog)
        dialog.show()
        assertEquals("/shortcut.a.b", (dialog.contentView!!.findViewById<TextView>(R.id.highlighted_text)).text.toString())
        assertTrue(dialog.message.toString().contains(activity.getString(R.string.internal_secret_command_allowed)))
    }

    @Test
    fun inviteSheetFallsBackToFiftyDaysWithoutARemoteValue() {
        val sheet = PromptDialogBuilder(activity)
        // The RemoteConfig has fetched nothing, so the invitee option, keyed 1, falls back to 50
        // days.
        DialogActions(InviteManager(activity, RemoteConfig(activity)), 16, null).invoke(sheet)
        val invitee = sheet.entries.filterIsInstance<DialogOption>().first { it.key == 1 }
        assertTrue(invitee.description.toString().contains("50 days"))
    }

    @Test
    fun anActionDispatchedWhileARequestWaitsShowsAfterItsAnswer() = kotlinx.coroutines.runBlocking<Unit> {
        val queue = AppDatabaseImpl()
        // UNDISPATCHED starts resolveEntry at once, so "request" is shown and the call waits for
        // its answer.
        val answer = async(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { queue.resolveEntry("request") }
        // Returns at once, and the action waits behind the request that is shown.
        queue.dispatch("action")
        assertEquals("request", queue.shown.value)
        // Closing answers the waiting request with "yes".
        queue.close("yes")
        assertEquals("yes", answer.await())
        // The queued action shows only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("action", queue.shown.value)
    }
}
