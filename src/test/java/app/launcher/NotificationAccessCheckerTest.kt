/*
 * Drives NotificationAccessChecker against an in-memory dialog model and checks what it shows or
 * starts. start begins the access check and drains the main looper, because the dialog work is
 * posted there. The tests then answer the dialog through dialogs.close and drain again before
 * checking whether any activity was launched. The last test fills a live NotificationListener's
 * cache and checks the text of the grouped summary dialog.
 */
package app.launcher

import android.content.ComponentName
import android.provider.Settings
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.ItemsDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotificationAccessCheckerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same AppDatabase instance is handed to the checker, so dialogs.shown holds whatever the
     * checker put up.
     */
    private val dialogs = AppDatabase()
    private val checker = NotificationAccessChecker(
        DialogScopeImpl(app), dialogs, AnalyticsLog(), ItemsDatabase(app, null), UserProfileCache(app), app,
        object : Channel {}, object : AppRegistryProvider {
            override fun getVisibleItems(): List<AppItemInfo> = emptyList()
        }, ActionHelper(RemoteConfig(app))
    )
    /**
     * Flattened component name of the listener service, the form used in the colon-separated
     * enabled_notification_listeners setting.
     */
    private val listener = ComponentName(app, NotificationListener::class.java).flattenToString()

    private fun start() {
        checker.startAccessCheck()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun declinedPromptOpensNothing() {
        start()
        // A NEGATIVE answer leaves no activity started, so no settings screen opens.
        dialogs.close(ParticipationChoice.NEGATIVE)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun grantedButSilentAccessExplainsInsteadOfAsking() {
        // The listener appears in the enabled list after another entry, so access counts as
        // granted; with no live listener set, the checker shows the broken-notifications title
        // with a BrokenAction instead of asking.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "a.b/.C:$listener")
        start()
        val message = dialogs.shown.value as DialogHelper.Message
        assertEquals(app.getString(dralalio.launcher.R.string.dialog_notifications_broken_title), message.title)
        assertTrue(message.action is BrokenAction)
        // Closing the message without a choice also starts nothing.
        dialogs.close()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun summaryGroupsByAppAndChannelLargestFirstWithMarks() {
        val live = NotificationListener()
        // b.app is put under the quiet rule, and its summary line ends in different marks than
        // a.app's.
        live.quietRule = QuietRule(setOf("b.app"))
        val now = System.currentTimeMillis()
        // a.app has two records on channel "chat" named "Chat", with 2 and 5 in the first count
        // field; they group into the line "2x a.app/Chat (5)", which comes first as the larger
        // group.
        live.cache.add(NotificationRecord("a.app", "chat", "Chat", true, 2, false, 2, 0, now))
        live.cache.add(NotificationRecord("a.app", "chat", "Chat", false, 5, true, 4, 1, now))
        // b.app's channel name equals its package, and its line shows only the package: "1x b.app
        // (1)".
        live.cache.add(NotificationRecord("b.app", "chat", "b.app", false, 1, false, 3, -1, now))
        // The checker reads the static current listener; finally clears it even if the summary
        // throws, so no later test sees it.
        NotificationListener.current = live
        try {
            kotlinx.coroutines.runBlocking { checker.buildSummary(object : CoroutineScopeHolder {
                // The stub holder declines every confirmation and ignores item starts, so building
                // the summary triggers nothing else.
                override suspend fun confirm(key: String) = false
                override fun startItem(item: ItemInfo, extra: Any?, bounds: android.graphics.Rect, options: android.os.Bundle?) {}
            }) }
        } finally {
            NotificationListener.current = null
        }
        // The summary dialog is posted to the main looper and appears in dialogs.shown only after
        // draining.
        ShadowLooper.idleMainLooper()
        assertEquals("2x a.app/Chat (5)\uD83D\uDC6A\uD83D\uDD14\uD83C\uDF89\uD83D\uDC4D\n" +
            "1x b.app (1)\uD83D\uDD14\uD83D\uDC4E\uD83D\uDCA4\n", dialogs.shown.value)
    }
}
