/*
 * Tests how icons are chosen and loaded. IconTinter uses the saved icon pack's icon for the item's
 * component when the pack has one, and otherwise tints the item's own icon. An already rendered
 * IconResult passes through unchanged, and an app item without an icon falls back to a letter
 * icon. Packs are installed into the Robolectric package manager and saved through the
 * IconPackRepository taken from Koin. For that reason the After method stops Koin and clears
 * ShapePart's reference to it. The last test runs IconFetchTask in kinds 0 to 3, chosen by its
 * final constructor argument.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.Process
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import common.ShapePart
import dralalio.launcher.InstalledApps
import dralalio.launcher.theming.ThemeSource
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The icon tasks: how an item's icon is chosen among its own, the pack's and its letter icon. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconTasksTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val green = 0xFF00FF00.toInt()

    @After
    fun stopContainer() {
        // Koin state is global, so stopping it and clearing ShapePart's reference keeps one test's
        // saved pack out of the next.
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun repository(): IconPackRepository =
        LauncherUtils.koin(context).get(IconPackRepository::class, null, null) as IconPackRepository

    /**
     * The pack is installed with keys in ComponentName.toString form, mapped to the colour of each
     * icon, and is then saved as the chosen pack that the tinters read.
     */
    private fun usePack(apps: Map<String, Int>) {
        InstalledApps.installIconPack(context, "org.example.pack", "Pack", apps)
        repository().saveIconPack(IconPackManager.IconPackInfo("org.example.pack", "Pack", 1, false))
    }

    /**
     * Samples the centre pixel, which requires the icon to be a BitmapDrawable.
     */
    private fun centre(icon: Drawable?) = (icon as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }

    private fun app(label: String, icon: Drawable?): AppItemInfo {
        val component = ComponentName("org.example.${label.lowercase()}", "org.example.Main")
        // The package is built from the lowercased label, so "Notes" gives org.example.notes, the
        // package that the pack key and the IconEnvironment below also use.
        val entry = ModelEntry(0, 0, component, UserProfile(Process.myUserHandle(), 0L),
            IconEntry(icon, label, component.packageName), null, null, 0, emptySet(), 0, 0, IconProvider(context))
        return AppItemInfo(entry, 1, 1)
    }

    private fun tinter(raw: Drawable?, tint: Int = 0) = app("Notes", raw).let {
        // The supplier returns the same raw drawable the entry holds, and the tint is 0 when none
        // is given.
        IconTinter(it, { raw }, repository(), IconEnvironment(context, "org.example.notes"), it.itemInfo, tint)
    }

    @Test
    fun anAppWithoutAnIconShowsItsLetterIconDrawnAtTheIconSize() = runBlocking {
        val item = app("Maps", null)
        val icon = item.loadBadgedIcon(context) as IconResult
        val painter = IconEnvironment(context, "org.example.maps").getCurrentIconCache()
        // The letter icon is rendered at the painter's icon size.
        assertEquals(painter.iconSize, icon.bitmap.width)
        // Rebuilding the letter icon with these arguments and rendering it gives the same bitmap
        // the item loaded.
        val letter = LetterIconBuilder.createIcon(context, AvatarSource("Maps", "org.example.maps"), 0xFF757575.toInt(), false)
        assertTrue(painter.render(letter, null, false).bitmap.sameAs(icon.bitmap))
        // An app without a label has no letter icon either, so it loads none.
        assertNull(IconTinter.forApp(app("", null), repository()).loadIcon(context, true))
    }

    @Test
    fun thePacksIconWinsElseTheTintedOwnIconAndPreparedIconsAreShownAsThey() = runBlocking {
        val own = ColorDrawable(Color.WHITE)
        // Before any pack is saved, the white own icon comes out blue.
        assertEquals(Color.BLUE, centre(tinter(own, Color.BLUE).loadIcon(context, false)))
        usePack(mapOf("ComponentInfo{org.example.notes/org.example.Main}" to green))
        // Once the pack maps the Notes component, its green icon replaces the tinted own icon.
        assertEquals(green, centre(tinter(own, Color.BLUE).loadIcon(context, false)))
        // An app the pack has no icon for keeps its own, tinted.
        val other = app("Paint", own)
        val paint = IconTinter(other, { own }, repository(), IconEnvironment(context, "org.example.paint"), other.itemInfo, Color.RED)
        assertEquals(Color.RED, centre(paint.loadIcon(context, false)))
        // The tint works on a copy: the own icon stays white.
        assertEquals(Color.WHITE, own.color)
        // An icon already drawn skips the pack and the tint, and is drawn once per user.
        val prepared = IconEnvironment(context, "x").getCurrentIconCache().render(ColorDrawable(Color.BLACK), null, false)
        // The IconResult from render counts as already drawn, so the blue tint is not applied.
        val shown = tinter(prepared, Color.BLUE).loadIcon(context, true)
        assertEquals(Color.BLACK, centre(shown))
        // A second tinter with a different tint argument returns the very same object.
        assertSame(shown, tinter(prepared).loadIcon(context, true))
        // With no raw icon and no pack entry there is nothing to load.
        assertNull(tinter(null).loadIcon(context, true))
    }

    @Test
    fun aWidgetShowsItsPacksIconElseItsOwn() = runBlocking {
        val clock = InstalledApps.install(context, "org.example.clock", "Clock")
        val widget = AppItem(WidgetModel(3, ComponentName(clock.packageName, "org.example.clock.Widget"),
            Process.myUserHandle(), "Clock"), context)
        val own = widget.loadBadgedIcon(context) as IconResult
        // Without a pack, the widget's icon equals what rendering AppItem.raceSources gives for
        // the current user.
        assertTrue(own.bitmap.sameAs(widget.iconEnv.getCurrentIconCache()
            .render(AppItem.raceSources(widget, context), Process.myUserHandle(), true).bitmap))
        usePack(mapOf("ComponentInfo{org.example.clock/org.example.clock.Main}" to green))
        // The pack key names the app's Main activity, not the widget class, yet the widget takes
        // that icon.
        assertEquals(green, centre(IconLoadTask2(widget, context, false).load()))
    }

    @Test
    fun fetchTasksOfEachKind() {
        // Kind 0: a shortcut of an app not installed in its profile has no activity icon.
        val apps = context.getSystemService(LauncherApps::class.java)
        // The provider points at a package that was never installed.
        val host = AppHost(LauncherAppsProvider(apps, ComponentName("org.example.gone", "org.example.Main")))
        val shortcut = object : ShortcutItem("Gone", ItemKey(1, ItemKey.TYPE_SHORTCUT),
            ItemInfo("org.example.gone", Process.myUserHandle()), UploadConfig.of(context)) {
            override fun getRecord(): ShortcutRecord? = null
        }
        // getRecord is overridden to return null, and with the app absent the task returns null.
        assertNull(IconFetchTask(host, shortcut, IconPainter.forDpi(context, 160), 0).invoke())
        // Kind 1: the raw icon, tinted.
        val tinted = IconFetchTask(tinter(null, Color.RED), ColorDrawable(Color.WHITE), context, 1).invoke() as Drawable
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        tinted.setBounds(0, 0, 4, 4)
        tinted.draw(android.graphics.Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(2, 2))
        // Kind 2: the button shows the given icon, shrunk to it, with the label kept for when it extends.
        val fab = ExtendedFloatingActionButton(context, null)
        val binder = ColorPaletteBinder(ThemeSource(context))
        binder.tintTarget = TintableDrawable(ColorDrawable(Color.BLACK))
        // Kind 2 sets the binder's tint target as the button icon and clears the text while the
        // button is shrunk.
        IconFetchTask(fab, binder, "Add", 2).invoke()
        assertSame(binder.tintTarget, fab.icon)
        assertEquals("", fab.text.toString())
        fab.setExtended(true)
        assertEquals("Add", fab.text.toString())
        // Kind 3: the session hears of the failed request.
        val failures = ArrayList<ServerConnectionException>()
        val error = ServerConnectionException("down", null)
        // The scope implements both this package's CoroutineScope and the kotlinx one, and
        // delegates to a scope on the Main dispatcher.
        val scope = object : app.launcher.CoroutineScope, CoroutineScope by CoroutineScope(Dispatchers.Main) {}
        IconFetchTask(scope, ServerSession { failures.add(it) }, error, 3).invoke()
        // The failure is delivered through the main looper, which must be idled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(error), failures)
    }
}
