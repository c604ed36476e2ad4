/*
 * Robolectric tests that build a bare activity, pull the search bar's and the search controller's
 * dependencies from the Koin container reached through LauncherUtils.koin, and construct both
 * controllers around one lazily made search state. Each test drives one side, such as a link given
 * to the controller, the home state, the dialog state or the field's text. It then checks what the
 * other side shows. After each test the global Koin context is stopped and
 * ShapePart.koinApplication is cleared, so no container state carries into the next test.
 */
package app.launcher

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.ShapePart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search controller and search bar on the search state they share, wired from the container. */
@RunWith(RobolectricTestRunner::class)
class SearchControllersTest {
    /**
     * An empty subclass, so Robolectric has a concrete BaseActivity to build and set up.
     */
    class Host : BaseActivity()

    private lateinit var activity: Host
    private lateinit var home: HomeModel
    private lateinit var dialogState: ObservableValue
    private lateinit var search: SearchState
    private lateinit var bar: SearchBarController
    private lateinit var controller: SearchController

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val koin = LauncherUtils.koin(activity)
        // The one Lazies value is handed to both controllers, so they share a single search state
        // instead of each making its own.
        val searchLazy = Lazies.create(3, ActivityInitializer(16, activity))
        val b = koin.get(SearchBarDependencies::class, null, null) as SearchBarDependencies
        bar = SearchBarController(activity, RecyclerView(activity, null), searchLazy, b.dialogState,
            b.fabModel, b.layoutMetrics, b.homeState, b.appsModel, b.inputState)
        val s = koin.get(SearchDependencies::class, null, null) as SearchDependencies
        controller = SearchController(searchLazy, AndroidUtils.lifecycleScope(activity), s.context,
            s.preferences, s.selectionController, s.homeState, s.resultSources, s.historyStore,
            s.dialogState, s.itemActions, s.suggestionSource, s.iconProvider, s.shortcutStore,
            s.appIndex, s.contactIndex)
        home = s.homeState
        dialogState = s.dialogState
        // The press handler reads the state both controllers work on.
        search = (koin.get(HomePressDependencies::class, null, null) as HomePressDependencies).searchState
        // The tests read the press handler's state, so it must be the very object both controllers
        // hold; otherwise every assertion on search would look at a state that nothing writes.
        assertSame(search, searchLazy.value)
    }

    @After
    fun stopContainer() {
        // Both the Koin context and the cached application are cleared, because LauncherUtils.koin
        // is asked again in the next test.
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    @Test
    fun aViewedSearchLinkClosesTheDialogAndSearchesForItsQuery() {
        // A dialog is open first, so the test can show that handling a search link closes it.
        dialogState.value = "dialog"
        // The "+" in the q parameter decodes to a space, so the query and the field text are
        // "coffee near me".
        controller.handleUri(Uri.parse("https://example.com/search?q=coffee+near+me"))
        assertNull(dialogState.current())
        assertEquals(Screen.SEARCH, home.currentScreen())
        assertEquals(SearchQuery("coffee near me"), search.activeQuery.current())
        assertEquals("coffee near me", bar.searchField.text.toString())
    }

    @Test
    fun aLinkWithoutAQueryLeavesSearchClosed() {
        // "q=+" decodes to one space, a blank query, and the mailto link has no q at all; neither
        // one opens search or sets a query.
        controller.handleUri(Uri.parse("https://example.com/search?q=+"))
        controller.handleUri(Uri.parse("mailto:someone@example.com"))
        assertEquals(Screen.HOME, home.currentScreen())
        assertNull(search.activeQuery.current())
    }

    @Test
    fun openSearchFocusesTheBarWhichADialogSuppresses() {
        // Before search opens, the field is hidden.
        assertEquals(View.GONE, bar.searchField.visibility)
        home.openSearch()
        assertEquals(View.VISIBLE, bar.searchField.visibility)
        assertTrue(bar.isFocused)

        // Setting a dialog value suppresses the bar, and clearing it to null lifts that.
        dialogState.value = "dialog"
        assertTrue(bar.isSuppressed)
        dialogState.value = null
        assertFalse(bar.isSuppressed)

        // Going back home hides the field again and drops its focus.
        home.showHome()
        assertEquals(View.GONE, bar.searchField.visibility)
        assertFalse(bar.isFocused)
    }

    @Test
    fun textPutInTheFieldBecomesTheQueryAndEndingItEmptiesTheField() {
        home.openSearch()
        val field = bar.searchField
        // As the activity's startSearch hands over a query to select.
        field.setText("weather")
        // The cursor is put at the end of the seven-letter word, and selectAll then spans 0 to 7
        // while the query stays "weather".
        field.setSelection(7)
        field.selectAll()
        assertEquals(SearchQuery("weather"), search.activeQuery.current())
        assertEquals(0, field.selectionStart)
        assertEquals(7, field.selectionEnd)

        // Three spaces count as a blank query, so the query becomes null.
        field.setText("   ")
        assertNull(search.activeQuery.current())
        // Blank text is no query, but what was typed stays.
        assertEquals("   ", field.text.toString())

        // Changes also flow from the state to the field: clear empties the field after a query was
        // set on the state.
        search.setQuery("news")
        search.clear()
        assertEquals("", field.text.toString())
    }

    @Test
    fun selectAllPicksEveryItemTheListOffers() {
        val selection = LauncherUtils.koin(activity).get(SelectionController::class, null, null)
            as SelectionController
        // selectAll selects each item in the selectable list, here both of them.
        selection.selectable.value = listOf("maps", "mail")
        selection.selectAll()
        assertEquals(setOf("maps", "mail"), selection.selected.current())
    }

    @Test
    fun thePickerOpensOverTheHomeScreenForTheAskedTarget() {
        val actions = LauncherUtils.koin(activity).get(ItemActions::class, null, null)
            as ItemActionsImpl
        // The second argument decides whether the target is kept: with 1 the request carries no
        // target, and with 0 it carries "folder".
        actions.showPicker("folder", 1)
        assertNull((dialogState.current() as PickerRequest).target)
        actions.showPicker("folder", 0)
        assertEquals("folder", (dialogState.current() as PickerRequest).target)
    }
}
