/*
 * Covers several launch paths: starting a pinned shortcut through ClickContext.shortcutOp, running
 * a holder action, creating a widget view, sending an intent to a package or for a result, and
 * confirming pin requests in AddItemActivity up to the accepted widget showing on HomeActivity's
 * list. Started activities and toasts are read through Robolectric shadows of the application and
 * of a plain activity built for every test. PinRequest lets tests set a request's validity and see
 * the options given to accept, and confirm drives the confirmation screen by pressing its dialog's
 * positive button.
 */
package app.launcher

import org.koin.core.context.GlobalContext
import org.junit.After
import common.ShapePart
import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.IPinItemRequest
import android.content.pm.LauncherApps
import android.os.Bundle
import android.os.Process
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShortcutsWidgetsIntentsTest {
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * A shortcut with id 7 for com.example.mail whose intent is a COMPOSE action bound to that
     * package; user may be null to test the refusal.
     */
    private fun shortcut(user: android.os.UserHandle?) = ActionState(
        "Compose", ItemKey(7, ItemKey.TYPE_SHORTCUT), ItemInfo("com.example.mail", user),
        Intent("com.example.mail.COMPOSE").setPackage("com.example.mail"), true, UploadConfig.of(context))

    @Test
    fun shortcutOpStartsTheShortcutInItsOwnTaskAndRefusesOneWithoutUser() = runBlocking {
        val click = ClickContext(activity)
        // With a user the shortcut's intent is started with FLAG_ACTIVITY_NEW_TASK, in a task of
        // its own.
        click.shortcutOp(shortcut(Process.myUserHandle()), NougatShortcutOpException())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.mail.COMPOSE", started.action)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // With a null user the caller's own exception object is thrown, with message User is null,
        // and nothing is started.
        val error = NougatShortcutOpException(2, null)
        try {
            click.shortcutOp(shortcut(null), error)
            fail()
        } catch (e: NougatShortcutOpException) {
            assertSame(error, e)
            assertEquals("User is null", e.message)
        }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun holderActionRuns() = runBlocking {
        var ran = 0
        // runHolderAction calls the lambda inside AppWidgetKey exactly once.
        runHolderAction(AppWidgetKey { ran++ })
        assertEquals(1, ran)
    }

    private fun widgetItem(id: Int) = AppItem(
        WidgetModel(id, ComponentName("com.example.clock", "com.example.clock.Widget"), Process.myUserHandle(), "Clock"),
        context)

    @Test
    fun widgetCreationReportsAnUnboundWidget() = runBlocking {
        val factory = WidgetFactoryImpl(context, AppWidgetHost(context, 1024))
        val errors = DefaultErrorHandler(context)
        // Widget 5 was never bound to a provider, so no view is stored under 5 and the error
        // handler shows App widget 5 has no provider as a toast.
        WidgetCreationCoroutine(DetailsPresenter(widgetItem(5), factory, errors)).invoke()
        assertNull(factory.views.get(5))
        assertEquals("App widget 5 has no provider", ShadowToast.getTextOfLatestToast())

        // Only widgets are made: another item's failed cast is not a creation error.
        try {
            WidgetCreationCoroutine(DetailsPresenter(shortcut(null), factory, errors)).invoke()
            fail()
        } catch (expected: ClassCastException) {
        }
    }

    @Test
    fun launcherIntentGoesToThePackageInANewTask() = runBlocking {
        val repository = LauncherIntentRepository(context, kotlinx.coroutines.MainScope())
        // The request's intent has no package; what is started carries the given package and the
        // new-task flag.
        val request = LaunchRequest(Intent(Intent.ACTION_VIEW), null)
        // join waits for the launched coroutine, so the started intent is recorded before it is
        // read.
        launchIntent(repository, request, "com.example.browser").join()
        val started = shadowOf(context).nextStartedActivity
        assertEquals("com.example.browser", started.`package`)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The request stays as it was, to be sent again.
        assertNull(request.intent.`package`)
    }

    @Test
    fun intentHandlerSendsForResultWithItsRequestCode() = runBlocking {
        val intent = Intent(Intent.ACTION_PICK)
        // IntentDispatcher wraps the activity, and the exact Intent object is sent for a result
        // with request code 5407.
        val host = DialogDisplayerFunction(IntentDispatcher(activity))
        assertEquals(true, intentHandler(host, intent, null))
        val sent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(5407, sent.requestCode)
        assertSame(intent, sent.intent)

        // No activity on the device takes it.
        shadowOf(context).checkActivities(true)
        // checkActivities(true) makes starting an intent no activity resolves throw
        // ActivityNotFoundException, and intentHandler answers false for it.
        assertEquals(false, intentHandler(host, Intent("com.example.NOTHING"), null))

        try {
            // A DialogDisplayerFunction around a plain object cannot be cast to what intentHandler
            // needs, so the call throws ClassCastException.
            intentHandler(DialogDisplayerFunction(Any()), intent, null)
            fail()
        } catch (expected: ClassCastException) {
        }
    }

    /**
     * IPinItemRequest.Default answers every binder call with defaults; only validity, widget info
     * and accept are overridden, and accept stores the options, or a new Bundle for null, so a
     * non-null accepted shows acceptance.
     */
    private class PinRequest(val valid: Boolean, val widget: AppWidgetProviderInfo? = null) : IPinItemRequest.Default() {
        var accepted: Bundle? = null
        override fun isValid() = valid
        override fun getAppWidgetProviderInfo() = widget
        override fun accept(options: Bundle?): Boolean { accepted = options ?: Bundle(); return true }
    }

    // The user taps Add in the prompt the screen asks.
    private fun confirm(request: PinRequest?, type: Int): AddItemActivity {
        // The action follows the request type, shortcut or app widget; a null request leaves the
        // extra off to test confirming with nothing to pin.
        val intent = Intent(if (type == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT)
            LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT else LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET)
        if (request != null) intent.putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, LauncherApps.PinItemRequest(request, type))
        val activity = Robolectric.buildActivity(AddItemActivity::class.java, intent).setup().get()
        // Idling before the click lets the prompt show, and idling after lets the click's work
        // finish before the activity is returned.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun pinConfirmationAcceptsAValidShortcutRequestOnly() {
        val valid = PinRequest(true)
        // A valid shortcut request is accepted and the screen finishes, an invalid one is never
        // accepted, and with no request at all the screen still finishes.
        assertTrue(confirm(valid, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT).isFinishing)
        assertNotNull(valid.accepted)

        val spent = PinRequest(false)
        confirm(spent, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT)
        assertNull(spent.accepted)

        assertTrue(confirm(null, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT).isFinishing)
    }

    @Test
    fun aPinnedWidgetIsBoundAcceptedWithItsIdAndShownOnTheHomeList() {
        // HomeActivity is set up first so its workspace list exists to receive the widget.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val clock = AppWidgetProviderInfo().apply {
            provider = ComponentName("com.example.clock", "com.example.clock.Widget")
            providerInfo = ActivityInfo().apply {
                packageName = "com.example.clock"; name = "Widget"; applicationInfo = context.applicationInfo
            }
        }
        // Registers the clock provider with the shadow AppWidgetManager so the pinned widget can
        // be bound to it.
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(clock)
        val request = PinRequest(true, clock)
        confirm(request, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET)
        // The first row's widget_frame holds the AppWidgetHostView, whose id must equal the one
        // passed to accept under EXTRA_APPWIDGET_ID.
        val shown = home.workspaceController.recyclerView.getChildAt(0)
            .findViewById<android.widget.FrameLayout>(dralalio.launcher.R.id.widget_frame).getChildAt(0) as AppWidgetHostView
        assertEquals(request.accepted!!.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID), shown.appWidgetId)
        assertEquals(clock.provider, shown.appWidgetInfo.provider)
    }
}
