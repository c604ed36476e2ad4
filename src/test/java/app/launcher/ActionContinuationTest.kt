/*
 * Mostly Robolectric tests for ActionContinuation, whose behaviour is picked by the integer passed
 * last to its constructor. The cases cover copying text, running a page's image work, opening the
 * add-account screen, checking a field, relaying request callbacks and storing a weather place.
 * One test drives the buttons of StepAction's consent dialog instead. Each test builds that case's
 * collaborators, invokes it, and checks the effect on the clipboard, preferences, a coroutine job,
 * started activities or a callback.
 */
package app.launcher

import common.ShapePart
import android.content.ClipboardManager
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActionContinuationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * An app list source on an unconfined scope, so its coroutines start at once on the calling
     * thread. Its context is set to the application.
     */
    private fun sheet() = AppListSource(AppLoader(app), kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined)).also { it.context = app }

    @After
    fun stopContainer() {
        // Stops the Koin container and clears ShapePart's reference after each test, so the next
        // test starts with a fresh container.
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    @Test
    fun theCopyButtonPutsItsTextOnTheClipboardAndSaysSo() {
        val result = ActionContinuation("https://example.org/a", null, 3).invoke(sheet(), View(app), null)

        // The copy case returns the UnitResult singleton. The copied text also serves as the
        // clip's label.
        assertSame(UnitResult.INSTANCE, result)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("https://example.org/a", clip.getItemAt(0).text.toString())
        assertEquals("https://example.org/a", clip.description.label.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theConsentSheetsContinueTurnsTheFeatureOnAndItsCancelOff() {
        // Taken from the container: the same holder through which StepAction writes the feature
        // flag.
        val holder = LauncherUtils.koin(app).get(SettingsHolder::class, null, null) as SettingsHolder
        val handler = ActionHandler3()
        val builder = DialogBuilder(app)
        StepAction(1, holder, handler).invoke(builder)

        (builder.primaryButton.action as TriFunction).invoke(null, null, null)
        assertTrue(prefs.getBoolean(SettingsHolder.FEATURE_ENABLED_KEY, false))
        assertTrue(handler.handled)

        // Exactly one button carries a CancelClickListener; single() throws if there are none or
        // several.
        val cancel = builder.buttons.map { it.action }.filterIsInstance<CancelClickListener>().single()
        cancel.invoke(null)
        assertFalse(prefs.getBoolean(SettingsHolder.FEATURE_ENABLED_KEY, true))
    }

    @Test
    fun aPagesImageWorkRunsInItsScopeUntilTheHeldResultComes() {
        val job = Job()
        val page = ScopeHolder(object : ImageAnalyzer {
            override val coroutineContext = job + Dispatchers.Unconfined
        })
        val held = BitmapHolder(null)

        // Starts one child coroutine of job, and the unconfined dispatcher runs it at once.
        // Completing the held result ends that child, so the count goes from 1 to 0.
        ActionContinuation(page, held, null, 6).invoke(null, null, null)
        assertEquals(1, job.children.count())

        held.result.complete("done")
        assertEquals(0, job.children.count())
    }

    @Test
    fun continuingFromTheEmailNoticeOpensTheAddAccountScreen() {
        val repository = LauncherIntentRepository(app, MainScope())
        ActionContinuation(repository, null, 10).invoke(sheet(), null, null)
        // The screen is started from the repository's main scope, so the looper must run before
        // the started activity can be read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(Settings.ACTION_ADD_ACCOUNT, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun aFieldCheckRefreshesTheSheetOnlyWhenItPassesAndNeedsTheSheetsView() {
        val source = sheet()
        var refreshed = 0
        source.onRefresh = Runnable { refreshed++ }
        val check = TriFunction { _, _, field -> (field as EditText).text.isNotEmpty() }

        // Until the source has a root view, this case throws IllegalArgumentException.
        val failure = runCatching { ActionContinuation(check, null, 12).invoke(source, null, null) }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)

        // The layout and field carry the fixed ids that this case looks up in the sheet's view.
        val layout = TextInputLayout(app).apply { id = 2144409345 }
        val field = EditText(app).apply { id = 2144409359 }
        layout.addView(field)
        source.rootView = FrameLayout(app).apply { addView(layout) }
        ActionContinuation(check, null, 12).invoke(source, null, null)
        // The field is still empty, so the check fails and nothing refreshes. Once text is set,
        // the check passes and onRefresh runs once.
        assertEquals(0, refreshed)
        field.setText("48.2")
        ActionContinuation(check, null, 12).invoke(source, null, null)
        assertEquals(1, refreshed)
    }

    @Test
    fun requestCallbacksHearTheirEventAndNoCallbackIsNoOp() {
        val heard = mutableListOf<Any>()
        val callback = object : ResultCallback {
            override fun onRequest(event: RequestEvent) { heard += event }
            override fun onError(event: ErrorEvent) { heard += event }
        }
        val request = RequestEvent()
        val error = ErrorEvent(IllegalStateException())

        ActionContinuation(callback, request, null, 0).invoke(null, null, null)
        ActionContinuation(callback, error, null, 1).invoke(null, null, null)
        // A null callback must neither throw nor record anything.
        ActionContinuation(null, request, null, 0).invoke(null, null, null)

        // Events arrive in order, each through the method for its type.
        assertEquals(listOf<Any>(request, error), heard)
    }

    @Test
    fun anUnknownIdKeepsTheWeatherPlace() {
        val tracker = WeatherTracker(prefs)
        val controller = object : WeatherController(app, tracker) {
            override fun refresh() {}
        }

        // An id that no other test uses still stores the request's latitude and longitude as
        // strings and turns manual location off.
        ActionContinuation(controller, WeatherRequest(48.2, 16.4), null, 42).invoke(null, null, null)

        assertEquals("48.2", prefs.getString("dralalio.launcher.key.WEATHER_LATITUDE", null))
        assertEquals("16.4", prefs.getString("dralalio.launcher.key.WEATHER_LONGITUDE", null))
        assertFalse(prefs.getBoolean("dralalio.launcher.key.WEATHER_MANUAL_LOCATION", true))
    }
}
