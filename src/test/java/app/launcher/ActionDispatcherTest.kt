/*
 * Runs ActionDispatcher with several kind numbers under Robolectric, where each call pairs a kind
 * with a captured value and applies it to the argument of invoke. The tests cover case-insensitive
 * name matching, building an encoded address from a format, and matching a widget provider to an
 * item's package. They also cover finding an installed app through the LauncherModel that Koin
 * provides, putting an error message into a dialog, and feeding prompt results through a gate on
 * the main looper. The app lookup starts a Koin container and stops it in finally, so later tests
 * can start their own.
 */
package app.launcher

import android.app.Activity
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import common.ShapePart
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import android.os.UserHandle
import dralalio.launcher.R
import dralalio.launcher.secretcmd.SecretCommandException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    @Test
    fun aNameIsNewUnlessItMatchesTheEntryIgnoringCase() {
        val entry = NamedUrl("Maps", "https://maps.example")
        assertEquals(false, ActionDispatcher(21, entry).invoke("mAPS"))
        assertEquals(true, ActionDispatcher(21, entry).invoke("Mail"))
        // With no entry to compare against, the name counts as new.
        assertEquals(true, ActionDispatcher(21, null).invoke("Maps"))
    }

    @Test
    fun anAddressIsMadeFromTheTrimmedEncodedName() {
        // The result keeps the name exactly as given, spaces included. The address is built from
        // the name after trimming, with the inner run of three spaces reduced to one.
        val url = ActionDispatcher(22, UrlFormat("https://search.example/?q=%s")).invoke("  Café   Bar ") as NamedUrl
        assertEquals("  Café   Bar ", url.name)
        // é becomes its two UTF-8 bytes in percent form, and the one space left becomes %20 rather
        // than a plus sign; the encoded name takes the place of %s in the format.
        assertEquals("https://search.example/?q=Caf%C3%A9%20Bar", url.url)
    }

    @Test
    fun aWidgetProviderMatchesOnlyItsItemsPackage() {
        val item = ItemState("com.example.clock", UserHandle.getUserHandleForUid(0))
        val own = AppWidgetProviderInfo().apply { provider = ComponentName("com.example.clock", "com.example.clock.Widget") }
        val other = AppWidgetProviderInfo().apply { provider = ComponentName("com.example.notes", "com.example.notes.Widget") }
        // The two providers differ by package, so these two results show that the package decides
        // the match against the item.
        assertEquals(true, ActionDispatcher(23, item).invoke(own))
        assertEquals(false, ActionDispatcher(23, item).invoke(other))
    }

    @Test
    fun anAppIsFoundByItsComponentInItsProfile() {
        val context = RuntimeEnvironment.getApplication()
        val component = ComponentName("org.example.notes", "org.example.notes.Main")
        val pm = shadowOf(context.packageManager)
        // The package, its activity and a MAIN/LAUNCHER intent filter are registered with the
        // shadow package manager, so the component shows up as a launchable activity.
        pm.installPackage(PackageInfo().also {
            it.packageName = component.packageName
            it.applicationInfo = ApplicationInfo().also { app -> app.packageName = component.packageName }
        })
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        try {
            val model = LauncherUtils.koin(context).get(LauncherModel::class, null, null) as LauncherModel
            // The key pairs the component with the current user's handle; the lookup below shows
            // that a component that was never installed gives null.
            val found = ActionDispatcher(4, model).invoke(HostHolder(ComponentKey(component, Process.myUserHandle()), null))
            assertEquals(component, (found as AppItemInfo).component)
            val other = ComponentKey(ComponentName("org.example.gone", "org.example.gone.Main"), Process.myUserHandle())
            assertNull(ActionDispatcher(4, model).invoke(HostHolder(other, null)))
        } finally {
            // When a container was started, it is stopped and ShapePart's reference is cleared, so
            // a later test builds a fresh container instead of finding this one.
            if (ShapePart.koinApplication != null) {
                GlobalContext.stopKoin()
                ShapePart.koinApplication = null
            }
        }
    }

    @Test
    fun anErrorWithoutMessageShowsTheGenericText() {
        val dialog = DialogHost(activity)
        // An exception without a message shows the generic unknown-error text; the same dialog
        // then takes the second exception's own message.
        ActionDispatcher(8, SecretCommandException(null)).invoke(dialog)
        assertEquals(activity.getString(R.string.error_unknown), dialog.message.toString())
        ActionDispatcher(8, SecretCommandException("no such command")).invoke(dialog)
        assertEquals("no such command", dialog.message.toString())
    }

    @Test
    fun aPromptResultWaitsForItsGateAndIsAppliedOnce() {
        val state = PromptState()
        // The gate starts closed, so the first result only loads the items and makes no choice.
        val event = PromptResultEvent(null).apply {
            receiver = state
            // The screen's scope, on the main thread.
            scope = object : HostScope, CoroutineScope by CoroutineScope(Dispatchers.Main) {
                override fun attach(): Any? = null
            }
        }
        val source = arrayListOf("a", "b")
        ActionDispatcher(11, event).invoke(source)
        // Adding to the source after the call leaves the state unchanged, so the state is expected
        // to hold its own copy of the list.
        source.add("c")
        assertEquals(listOf("a", "b"), state.items)
        assertTrue(state.loaded)
        assertNull(state.choice)
        assertFalse(event.handled)

        // Once the gate is open, the next result sets the POSITIVE choice.
        event.gate.open = true
        ActionDispatcher(11, event).invoke(listOf("d"))
        assertEquals(PromptChoice.POSITIVE, state.choice)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The third result is sent after 400 ms of looper time, and after a further 500 ms the
        // items still hold the second result's list, so only one opened result is applied.
        ActionDispatcher(11, event).invoke(listOf("e"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("d"), state.items)
    }
}
