/*
 * Robolectric tests that start the home activity with a few installed launcher apps and check the
 * tiles in the workspace list against the apps model. They cover labels and order, the catalog's
 * label and icon for a package it knows, the intent a tap sends, and how the list follows hiding,
 * installing and disabling apps. Each test gets a fresh activity from start(). The helpers read
 * the same list two ways: labels() reads the RecyclerView's rows, and shown() reads the model's
 * items. position() finds an app's index, which is used in both.
 */
package dralalio.launcher.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.launcher.AppCatalog
import app.launcher.AppItemInfo
import app.launcher.ShownItems
import app.launcher.AppsModel
import app.launcher.LauncherUtils
import common.ShapePart
import dralalio.launcher.InstalledApps
import dralalio.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeAppTilesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so these installs run again before every test.
     * Each call gives back the component that the tests compare with an item's component.
     */
    private val clock = InstalledApps.install(context, "com.android.deskclock", "Clock")
    private val camera = InstalledApps.install(context, "com.android.camera2", "Camera")
    private val settings = InstalledApps.install(context, "com.android.settings", "Settings")

    /**
     * Stopping Koin and clearing ShapePart's reference keeps one test's container out of the next
     * test.
     */
    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun start(): HomeActivity {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setClassName(context, HomeActivity::class.java.name)
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs the posted work, so the rows exist before they are read.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun labels(activity: HomeActivity): List<CharSequence> {
        val list = activity.workspaceController.recyclerView
        return (0 until list.childCount).map {
            // childCount counts only the rows the RecyclerView has attached. The `!!` fails the
            // test at once if a row has no title view.
            list.getChildAt(it).findViewById<TextView>(R.id.title_text_view)!!.text
        }
    }

    // The apps the model shows, in its order.
    private fun shown(activity: HomeActivity): List<AppItemInfo> =
        ShownItems.of(activity.workspaceController.model).map { it as AppItemInfo }

    /**
     * Gives -1 when the app is not shown, and getChildAt(-1) then returns null.
     */
    private fun position(activity: HomeActivity, app: ComponentName) =
        shown(activity).indexOfFirst { it.component == app }

    @Test
    fun theInstalledAppsShowAsTilesWithTheirLabelsInTheModelsOrder() {
        val activity = start()
        val shown = shown(activity)
        // The check uses containsAll, not equality, so other items the model shows do not fail it.
        assertTrue(shown.map { it.component }.containsAll(listOf(clock, camera, settings)))
        // Equal lists mean every attached row shows its item's label at the item's own index.
        assertEquals(shown.map { it.label }, labels(activity).map { it.toString() })
    }

    @Test
    fun anAppTheCatalogKnowsShowsWithTheCatalogsLabelAndIcon() {
        // The app is installed as "Mail", but the tile is expected to read "Gmail", the catalog's
        // label.
        val mail = InstalledApps.install(context, "com.google.android.gm", "Mail")
        val activity = start()
        val tile = activity.workspaceController.recyclerView
            .getChildAt(position(activity, mail))
        assertEquals("Gmail", tile.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        val icon = tile.findViewById<ImageView>(R.id.tile_icon)!!.drawable
        // The tile shows the catalog's icon as the item's loader drew it.
        val item = shown(activity)[position(activity, mail)]
        // The catalog maps the package to a resource id. The item's icon must have been created
        // from that resource.
        assertEquals(AppCatalog.allCategories["com.google.android.gm"], shadowOf(item.getIcon(0)).createdFromResId)
        // This is an identity check: the tile holds the very drawable object the item cached, not
        // a copy.
        assertTrue(icon === item.getCachedIcon())
        // An app it does not know keeps its own label.
        assertTrue(labels(activity).contains("Camera"))
    }

    @Test
    fun aTapOnATileStartsTheAppsLauncherActivity() {
        val activity = start()
        val list = activity.workspaceController.recyclerView
        list.getChildAt(position(activity, camera)).performClick()

        // nextStartedActivity removes and returns the most recent intent the activity started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(camera, started.component)
        assertEquals(Intent.ACTION_MAIN, started.action)
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER))
        // Kotlin's infix `and` binds tighter than `!=`, so this tests whether the NEW_TASK bit is
        // set.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aHiddenAppLeavesTheListAndAnAppInstalledLaterJoinsIt() {
        val activity = start()
        // The model is fetched from the activity's Koin container, so the change below reaches the
        // list on screen.
        val model = LauncherUtils.koin(activity).get(AppsModel::class, null, null) as AppsModel
        // The tests hide an app by setting this value. Idling then lets the list rebuild.
        model.hiddenAppsChanged.value = setOf(camera)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = labels(activity).map { it.toString() }
        assertTrue(shown.containsAll(listOf("Clock", "Settings")))
        assertFalse(shown.contains("Camera"))

        // This package is installed after start, so the activity's list has to pick it up while it
        // runs.
        InstalledApps.install(context, "com.android.calendar", "Calendar")
        shadowOf(Looper.getMainLooper()).idle()
        // After both changes, the rows and the model still match one for one.
        assertEquals(shown(activity).map { it.label }, labels(activity).map { it.toString() })
        assertTrue(labels(activity).contains("Calendar"))
    }

    @Test
    fun anAppDisabledLeavesTheList() {
        val activity = start()
        context.packageManager.setComponentEnabledSetting(camera,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        // The test sends the package-changed broadcast itself, with a package: URI naming the
        // camera, after disabling the component.
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.android.camera2")))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(labels(activity).contains("Camera"))
        assertTrue(labels(activity).containsAll(listOf("Clock", "Settings")))
    }
}
