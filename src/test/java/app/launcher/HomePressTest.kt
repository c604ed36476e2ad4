/*
 * Checks the handler that takes the launcher home. It is built directly on the default
 * preferences, the dialog state a test passes in, and shared home and search objects, with nulls
 * for every other collaborator. The first test starts the dependency container to compare what it
 * hands the handler with what it gives everyone else. The other tests call goHome, offer the
 * handler's update to a dialog state and read a preference, then inspect the same objects. The
 * container is stopped after each test that started one.
 */
package app.launcher

import android.preference.PreferenceManager
import common.ShapePart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomePressTest {
    private val prefs =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private val home = HomeModelImpl()
    private val search = SearchState()

    /**
     * Only the dialog state changes between tests, so home and search are the very objects the
     * handler acts on and the assertions then read.
     */
    private fun handler(dialogState: ObservableValue) = HomePressHandler(null, prefs, null,
        dialogState, null, null, home, search, null, null)

    @After
    fun stopContainer() {
        // Only the container test leaves a container running. The guard skips stopKoin otherwise,
        // and clearing the static field returns it to the state the other tests start from.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    @Test
    fun theContainerGivesTheHandlerTheSharedHomeModel() {
        val context = RuntimeEnvironment.getApplication()
        LauncherModules.initialize(context)
        val deps = LauncherUtils.koin(context).get(HomePressDependencies::class, null, null)
            as HomePressDependencies
        assertSame(LauncherUtils.koin(context).get(HomeModel::class, null, null), deps.homeState)
        assertNull(deps.dialogState.current())
        assertSame(LauncherUtils.koin(context).get(SearchState::class, null, null), deps.searchState)
    }

    @Test
    fun goingHomeClosesTheDialog() {
        val dialogState = ObservableValue("dialog")
        handler(dialogState).goHome(false)
        assertNull(dialogState.current())
    }

    @Test
    fun goingHomeEndsTheSearchAndLeavesItForTheHomeScreen() {
        home.openSearch()
        search.setQuery("maps")
        handler(ObservableValue(null)).goHome(true)
        assertNull(search.activeQuery.current())
        assertEquals(Screen.HOME, home.currentScreen())
    }

    @Test
    fun theGesturePromptTakesAFreeDialogStateButKeepsOneShowing() {
        val dialogState = ObservableValue(null)
        val update = HomePressUpdate(18, handler(dialogState))
        // The same update is offered twice. An empty state takes it, while a state already holding
        // "other" keeps its value.
        FlowUtils.update(dialogState, update)
        assertSame(update, dialogState.current())
        val showing = ObservableValue("other")
        FlowUtils.update(showing, update)
        assertEquals("other", showing.current())
    }

    @Test
    fun theGestureCheckFollowsItsPreference() {
        // commit writes synchronously, so the handler built on the next line already reads false
        // for its gesture-check flag.
        prefs.edit().putBoolean(HomePressHandler.CHECK_SAMSUNG_GESTURE, false).commit()
        assertFalse(handler(ObservableValue(null)).checkSamsungGesture)
    }
}
