/*
 * Drives HomeModelImpl with no Android setup. Each test opens screens and records what the screen
 * or screenEvents observer receives. Because seen is shared by whichever observer a test adds, its
 * length counts the notifications, including the value delivered when the observer is added.
 */
package app.launcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The home state's moves between the home screen, the app list and search. */
class HomeScreenModelTest {
    private val model = HomeModelImpl()
    private val seen = ArrayList<Any?>()

    @Test
    fun openingScreensMovesTheObservedScreenAndTellsEachMove() {
        model.screen.observeForever { seen.add(it) }
        assertEquals(Screen.HOME, model.currentScreen())

        model.openSearch()
        // The second openSearch changes nothing observable, so seen holds a single SEARCH.
        model.openSearch()
        assertEquals(Screen.SEARCH, model.currentScreen())
        model.openAllApps("letter M")
        assertEquals("letter M", model.allAppsTarget)
        model.showHome()

        // The leading HOME is the value delivered when the observer was added, before any move.
        assertEquals(listOf(Screen.HOME, Screen.SEARCH, Screen.ALL, Screen.HOME), seen)
        val last = model.screenEvents.current() as ScreenEvent
        assertEquals(Screen.ALL, last.from)
        assertEquals(Screen.HOME, last.to)
    }

    @Test
    fun theDrawerOpensWhereItWasLeftOrAtItsTop() {
        model.openAllApps("letter M")
        model.showHome()
        // openDrawer(false) keeps the target left by the last openAllApps, while openDrawer(true)
        // below clears it to null.
        model.openDrawer(false)
        assertEquals(Screen.ALL, model.currentScreen())
        assertEquals("letter M", model.allAppsTarget)

        model.showHome()
        model.openDrawer(true)
        assertNull(model.allAppsTarget)
    }

    @Test
    fun aFavoriteIsAskedForOnTheHomeScreenEvenWhenShown() {
        val workspace = Any()
        model.screenEvents.observeForever { seen.add(it) }
        model.openFavorite(workspace, 3)
        // Unlike a repeated openSearch, a repeated identical favorite request is emitted again,
        // and the screen stays HOME throughout.
        model.openFavorite(workspace, 3)

        assertEquals(Screen.HOME, model.currentScreen())
        // The null before any move, then one event per request.
        assertEquals(3, seen.size)
        val event = seen[2] as ScreenEvent
        assertEquals(3, event.favorite)
        assertSame(workspace, event.workspace)
    }
}
