/*
 * Robolectric tests that type into the started home screen's search field and read the search
 * controller's results. They check how apps are ranked, calculator rows, the store-search row, and
 * contact rows, which depend on the permission and a preference. HostContacts is an in-memory
 * SQLite provider registered under the contacts authority, so contact queries reach it. install()
 * registers launcher activities in the shadow package manager. type() sets the text, drains the
 * main looper and returns the labels of the results.
 */
package dralalio.launcher.ui

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.widget.TextView
import app.launcher.ActionItem
import app.launcher.SearchSettings
import common.ShapePart
import dralalio.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Typing in the started home screen's search bar searches the installed apps and the contacts. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    /** The device's contacts provider, as the host has it: one table of contacts. */
    class HostContacts : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) makes a database that lives only in memory. The column names
         * are those ContactsContract uses for _ID, LOOKUP_KEY and DISPLAY_NAME.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, lookup TEXT, display_name TEXT)")
        }

        override fun onCreate() = true
        /**
         * The URI is ignored and the projection, selection and order go straight to the one table.
         * Any query the search makes must therefore be valid SQL over these three columns.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                           args: Array<String>?, order: String?): Cursor =
            db.query("contacts", projection, selection, args, null, null, order)
        /**
         * Returns null instead of the new row's URI. The tests never read it.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            db.insert("contacts", null, values)
            return null
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update change nothing and report 0 rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun install(label: String) {
        // The package comes from the label, for example "Local News" becomes test.localnews with
        // activity test.localnews.Main.
        val pkg = "test." + label.lowercase().replace(" ", "")
        val component = ComponentName(pkg, "$pkg.Main")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = label
        // The MAIN and LAUNCHER filter is what makes the activity count as an installed app.
        pm.addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun start(): HomeActivity {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setClassName(app, HomeActivity::class.java.name)
        // Unlike the other tests' start(), this one does not idle. type() idles after each query.
        return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
    }

    private fun HomeActivity.type(text: String): List<String> {
        searchBarController.searchField.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        return searchController.results().map { it.label.toString() }
    }

    @Test
    fun typingListsTheMatchingAppsBestMatchFirstWithCalculationsAndTheStore() {
        // For "cl", Clock matches with nothing skipped. Calculator and Calendar each skip one
        // letter from index 0, so they sort by label. Local News also skips one letter, but its
        // match starts at index 2. Camera has no l after its c, so it drops out.
        listOf("Camera", "Calendar", "Local News", "Clock", "Calculator").forEach(::install)
        val home = start()

        // Fewest letters skipped first, then the earliest start, then by label; two letters are
        // too few to search the store for.
        assertEquals(listOf("Clock", "Calculator", "Calendar", "Local News"), home.type("cl"))
        // For "cal", Camera and Clock drop out. The three letters bring the store row.
        assertEquals(listOf("Calculator", "Calendar", "Local News", "Search for more apps"),
            home.type("cal"))
        // The home list shows the rows; a tap on an app's row starts the app, and the store row
        // looks for the query in the store.
        val list = home.workspaceController.recyclerView
        assertEquals(listOf("Calculator", "Calendar", "Local News", "Search for more apps"),
            (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.tile_label)!!.text.toString()
            })
        // The first row is Calculator, so the tap must start its Main activity.
        list.getChildAt(0).performClick()
        assertEquals(ComponentName("test.calculator", "test.calculator.Main"),
            shadowOf(app).nextStartedActivity.component)
        (home.searchController.results().last() as ActionItem).click()
        // The store row sends a market search URI carrying the query as q.
        assertEquals("market://search?q=cal", shadowOf(app).nextStartedActivity.dataString)

        // A calculation shows its value first; tapping it copies the value.
        val rows = home.type("7 * 6")
        // No app label matches "7 * 6", so only the value row and the store row are left.
        assertEquals(listOf("42", "Search for more apps"), rows)
        (home.searchController.results()[0] as ActionItem).click()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("42", clip.getItemAt(0).text.toString())

        // An empty query gives no rows at all, not even the store row.
        assertEquals(emptyList<String>(), home.type(""))
    }

    @Test
    fun theCalculatorCallsItsFunctionsAndComparesAndAnErrorGivesNoValue() {
        val home = start()
        // sin(1) is taken in radians: 0.8414709848078965 is shown rounded to 12 decimal places.
        assertEquals("0.841470984808", home.type("sin(1)")[0])
        // Upper-case names are accepted, and asin(0.5) shows as 30, the angle in degrees.
        assertEquals("30", home.type("ASIN(0.5)")[0])
        assertEquals("true", home.type("3 > 2")[0])
        // asin(2) is outside asin's range of -1 to 1, so there is no value row.
        assertEquals(listOf("Search for more apps"), home.type("asin(2)"))
    }

    @Test
    fun contactsShowOnlyWithThePermissionAndWhileContactSearchIsOn() {
        // Registers the provider under the contacts authority. The inserts below go to its table
        // with ids 1 to 5 and lookup keys key0 to key4.
        val contacts = Robolectric.setupContentProvider(HostContacts::class.java, ContactsContract.AUTHORITY)
        listOf("Mabel", "Anna Bell", "Bob", "Isabella", "Bella Stone").forEachIndexed { i, name ->
            contacts.insert(ContactsContract.Contacts.CONTENT_URI, ContentValues().apply {
                put("_id", i + 1)
                put("lookup", "key$i")
                put("display_name", name)
            })
        }
        val home = start()
        home.homeState().openSearch()
        // Without the permission no contact shows, even though three letters bring the store row.
        assertEquals(listOf("Search for more apps"), home.type("bel"))

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Names that start with the query first, then in name order; three before "more".
        assertEquals(listOf("Contacts", "Bella Stone", "Anna Bell", "Isabella", "More contacts"),
            home.type("be"))
        (home.searchController.results().last() as ActionItem).click()
        // Idles after the tap so the list can expand before the results are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Contacts", "Bella Stone", "Anna Bell", "Isabella", "Mabel"),
            home.searchController.results().map { it.label.toString() })

        // Leaving search folds the list again; turning contact search off drops the contacts.
        home.homeState().showHome()
        // After showHome the list is folded back to three contacts. The three-letter query also
        // brings the store row.
        assertEquals(listOf("Contacts", "Bella Stone", "Anna Bell", "Isabella", "More contacts",
            "Search for more apps"), home.type("bel"))
        // commit() writes at once. The idle then lets the results drop the contacts without
        // retyping the query.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(SearchSettings.KEY_CONTACT_SEARCH, false).commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Search for more apps"),
            home.searchController.results().map { it.label.toString() })
    }
}
