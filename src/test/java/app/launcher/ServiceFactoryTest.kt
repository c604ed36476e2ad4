/*
 * ServiceFactory picks its behaviour by id, and invoke's two arguments mean different things per
 * id. For components (10 calculator, 1 JSON format) they are a container scope and a call context.
 * For folds over context elements (20, 27, 28, 29) they are an accumulator and an element. For
 * view callbacks (24, 18) they are a view and a binding. One test also checks that the started
 * container's PreferenceTracker logs a changed preference under "LauncherEvents".
 */
package app.launcher

import android.content.Context
import android.preference.PreferenceManager
import common.ShapePart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The container factory's components, view callbacks and folds, chosen by id. */
@RunWith(RobolectricTestRunner::class)
class ServiceFactoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    @Test
    fun theStartedContainersPreferenceTrackerReportsAChangedPreference() {
        val koin = LauncherUtils.koin(app)
        assertTrue(koin.get(ClassKeys.of(PreferenceTracker::class.java), null, null) is PreferenceTracker)
        // The change is made after the tracker has been resolved, and it is logged as "key=value".
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("dralalio.launcher.key.HOME_SEARCH", false).commit()
        assertTrue(ShadowLog.getLogsForTag("LauncherEvents").any { it.msg == "dralalio.launcher.key.HOME_SEARCH=false" })
    }

    /** A scope of a container holding only the given definitions. */
    private fun container(withContext: Boolean) = ServiceContainer(koinApplication {
        // The Koin application is never started globally; "_root_" is Koin's root scope id.
        // withContext decides whether a Context can be resolved.
        modules(org.koin.dsl.module { if (withContext) single<Context> { app } })
    }.koin.getScope("_root_"))

    private fun call() = CallContext(parametersOf())

    @Test
    fun theCalculatorFallsBackToADisabledOneWhenItCannotBeMade() {
        // With a Context available, kind 10 gives a working ExpressionCalculator: "1+2" gives "3".
        val working = ServiceFactory(10).invoke(container(true), call())
        assertEquals("3", (working as ExpressionCalculator).evaluate("1+2"))
        // No context to resolve: the failure is reported and the calculator answers nothing.
        val disabled = ServiceFactory(10).invoke(container(false), call())
        assertTrue(disabled is DisabledCalculator)
        assertEquals(null, (disabled as DisabledCalculator).evaluate("1+2"))
    }

    @Test
    fun theArrayPolymorphicFormatSwitchesAllFourFlagsOn() {
        // Kind 1 yields a JsonFormat whose configuration has array polymorphism and
        // ignoreUnknownKeys on and discriminatorMode 3; the built Json carries the same setting.
        val format = ServiceFactory(1).invoke(container(false), call()) as JsonFormat
        assertTrue(format.configuration.useArrayPolymorphism && format.configuration.ignoreUnknownKeys)
        assertEquals(3, format.configuration.discriminatorMode)
        assertTrue(format.json.configuration.useArrayPolymorphism)
    }

    /**
     * A thread-bound element whose enter returns "old " plus its name, so the test can tell whose
     * result landed where; its key is Plain.
     */
    private class Bound(val name: String) : ThreadBoundElement {
        override fun enter(context: Any?): Any = "old $name"
        override fun getKey(): ContextKey = Plain
    }

    /**
     * A context element that is its own key and is not thread-bound.
     */
    private object Plain : ContextElement, ContextKey {
        override fun getKey(): ContextKey = this
    }

    @Test
    fun theFoldsCountFindAndEnterThreadBoundElements() {
        val a = Bound("a")
        val b = Bound("b")
        val elements = listOf(Plain, a, b, Bound("c"))
        // Kind 20 counts every element from 0, so four elements give 4.
        assertEquals(4, elements.fold(0 as Any?) { acc, e -> ServiceFactory(20).invoke(acc, e) })
        // One thread-bound element so far is the element itself, then a count.
        assertSame(a, listOf(Plain, a).fold(0 as Any?) { acc, e -> ServiceFactory(27).invoke(acc, e) })
        // Kind 27 counts only thread-bound elements: a, b and c give 3, and Plain is skipped.
        assertEquals(3, elements.fold(0 as Any?) { acc, e -> ServiceFactory(27).invoke(acc, e) })
        // Kind 28, starting from null, returns the first thread-bound element it meets, which is
        // a.
        assertSame(a, elements.fold(null as Any?) { acc, e -> ServiceFactory(28).invoke(acc, e) })
        // The snapshot has room for 3. Kind 29 records each thread-bound element and its enter
        // result in order, skipping Plain, so b sits at index 1 with "old b".
        val snapshot = ThreadStateSnapshot("ctx", 3)
        elements.forEach { ServiceFactory(29).invoke(snapshot, it) }
        assertEquals(3, snapshot.count)
        assertSame(b, snapshot.elements[1])
        assertEquals("old b", snapshot.values[1])
    }

    @Test
    fun aLongClickWithoutListenerIsNotHandled() {
        val view = android.view.View(app)
        // Kind 24 answers false when the binding has no listener, and otherwise returns the
        // listener's answer; kind 18 passes the view to the click action.
        assertEquals(false, ServiceFactory(24).invoke(view, LongClickBinding(null)))
        assertEquals(true, ServiceFactory(24).invoke(view, LongClickBinding { true }))
        var clicked: android.view.View? = null
        ServiceFactory(18).invoke(view, ClickAction { clicked = it })
        assertSame(view, clicked)
    }
}
