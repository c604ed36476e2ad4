package dralalio.launcher.ui

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import app.launcher.AppItemInfo
import app.launcher.IconPackManager
import app.launcher.IconPackRepository
import app.launcher.LauncherUtils
import app.launcher.ShownItems
import common.ShapePart
import dralalio.launcher.InstalledApps
import dralalio.launcher.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeIconsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val notes = InstalledApps.install(context, "org.example.notes", "Notes")
    private val paint = InstalledApps.install(context, "org.example.paint", "Paint")

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun start(): HomeActivity {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setClassName(context, HomeActivity::class.java.name)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shown(activity: HomeActivity): List<AppItemInfo> =
        ShownItems.of(activity.workspaceController.model).map { it as AppItemInfo }

    private fun tileIcon(activity: HomeActivity, app: ComponentName) =
        activity.workspaceController.recyclerView
            .getChildAt(shown(activity).indexOfFirst { it.component == app })
            .findViewById<ImageView>(R.id.tile_icon)!!.drawable

    private fun repository() =
        LauncherUtils.koin(context).get(IconPackRepository::class, null, null) as IconPackRepository

    private fun pack(packageName: String) =
        (LauncherUtils.koin(context).get(IconPackManager::class, null, null) as IconPackManager)
            .installedPacks().first { it.packageName == packageName }

    private fun key(app: ComponentName) = "ComponentInfo{${app.packageName}/${app.className}}"

    @Test
    fun theTilesShowTheIconsTheirItemsLoad() {
        val activity = start()
        val item = shown(activity).first { it.component == notes }
        // The tile shows what the item's IconLoader loaded and keeps.
        assertSame(item.getCachedIcon(), tileIcon(activity, notes))
    }

    @Test
    fun choosingAnIconPackChangesTheTilesItDraws() {
        InstalledApps.installIconPack(context, "org.example.pack", "Pack", mapOf(key(notes) to 0xFF00FF00.toInt()))
        val activity = start()
        assertTrue(tileIcon(activity, notes) !is ColorDrawable)

        repository().saveIconPack(pack("org.example.pack"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0xFF00FF00.toInt(), (tileIcon(activity, notes) as ColorDrawable).color)
        // An app the pack does not draw keeps its own icon.
        assertTrue(tileIcon(activity, paint) !is ColorDrawable)
        assertEquals("Pack", repository().getIconPackLabel())

        // Back to the system's icons.
        repository().saveIconPack(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tileIcon(activity, notes) !is ColorDrawable)
        assertNull(repository().getCurrentIconPack())
    }

    @Test
    fun atMostTwoLoadedPacksAreKept() = runBlocking {
        for (name in listOf("a", "b", "c")) {
            InstalledApps.installIconPack(context, "org.example.$name", name, mapOf(key(notes) to 0xFF000000.toInt()))
        }
        val repository = repository()
        val a = repository.loadPackInfoCached("org.example.a")
        assertSame(a, repository.loadPackInfoCached("org.example.a"))
        repository.loadPackInfoCached("org.example.b")
        val c = repository.loadPackInfoCached("org.example.c")
        // The third pack pushed out the first, which loads anew; the last ones stay.
        assertSame(c, repository.loadPackInfoCached("org.example.c"))
        assertNotSame(a, repository.loadPackInfoCached("org.example.a"))
        // A package that is no icon pack loads nothing.
        assertNull(repository.loadPackInfoCached("org.example.notes"))
    }

    @Test
    fun theAppfiltersKeysMapPackagesAndOnlyWellFormedOnesCount() = runBlocking {
        InstalledApps.installIconPack(context, "org.example.keys", "Keys", linkedMapOf(
            "ComponentInfo{org.example.notes/org.example.notes.First}" to 1,
            "ComponentInfo{org.example.notes/org.example.notes.Second}" to 2,
            "ComponentInfo{org.example.paint}" to 3,
            "org.example.paint/org.example.paint.Main" to 4,
        ))
        val result = repository().loadPackInfo("org.example.keys") as app.launcher.LoadedPackResult
        // The later entry of a package wins; keys without prefix, suffix or slash are left out.
        assertEquals(mapOf("org.example.notes" to "icon_1"), result.componentPackMapping)
        assertEquals(ComponentName("org.example.notes", "org.example.notes.Second"),
            result.reverseComponentPackMapping["icon_1"])
    }

    @Test
    fun aPackThatNeedsUnlockingIsRefusedWhileTheProFeaturesAreLocked() {
        val locked = IconPackManager.IconPackInfo("org.example.locked", "Locked", 1, true)
        assertThrows(IllegalArgumentException::class.java) { repository().saveIconPack(locked) }
        assertNull(repository().getIconPackPackage())
        assertEquals("System", IconPackRepository.resolveGroup(null).groupId)
        assertEquals("ThirdParty", IconPackRepository.resolveGroup("org.example.pack").groupId)
        assertNotEquals("Locked", repository().getIconPackLabel())
    }
}
