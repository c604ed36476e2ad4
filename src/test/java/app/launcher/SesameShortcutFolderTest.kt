/*
 * Builds a SesameShortcutFolder for one notes app with a single Compose shortcut and checks its
 * rows, its view binding and the lock on extra styles. folder() assembles every collaborator from
 * the Robolectric application and one SharedPreferences file, with an ItemLoader whose lambdas
 * return empty results, so the folder sees only the shortcut passed in. Any Koin container a test
 * starts is stopped by stopContainer.
 */
package app.launcher

import common.ShapePart
import org.junit.After
import org.koin.core.context.GlobalContext
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.widget.CheckBox
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ninja.sesame.lib.bridge.v1.SesameFrontend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An app's section of search shortcuts in its details. */
@RunWith(RobolectricTestRunner::class)
class SesameShortcutFolderTest {
    @After
    fun stopContainer() {
        // Koin is global to the process, so a container left running would clash with the next
        // test's start; the null check skips tests that never started one.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private val app: Context = RuntimeEnvironment.getApplication()
    private val notes = ComponentName("org.example.notes", "org.example.notes.Main")
    private val user = Process.myUserHandle()
    private val prefs = app.getSharedPreferences("folder", 0)

    private fun folder(): SesameShortcutFolder {
        val item = AppItemInfo(ModelEntry(0, 0, notes, UserProfile(user, 0L), IconEntry(null, "Notes", notes.packageName),
            null, null, 0, emptySet(), 0, 0, IconProvider(app)), 1, 1)
        // The true argument matches the checked toggle asserted after binding.
        val shortcut = ActionState("Compose", ItemKey(1, ItemKey.TYPE_SHORTCUT), ItemInfo(notes.packageName, user),
            Intent().setComponent(notes), true, UploadConfig.of(app))
        // The loader's callbacks return no handles and no items and ignore what they are given.
        val loader = ItemLoader(app, ParticipationStatusImpl(prefs), { _, _ -> ItemLoader.Handles(emptyList()) },
            { emptyList() }, { _, _ -> })
        return SesameShortcutFolder(item, BadgeResult(0, 0), loader, listOf(shortcut), ViewOptionsParams(), WidgetFactory(),
            item.itemInfo, ShortcutTarget(notes.className, user), CoroutineScope(Dispatchers.Unconfined),
            ItemListener(null as ItemsProvider?), SettingsStoreImpl(app, SettingsBackend(prefs, prefs)))
    }

    @Test
    fun theSectionListsTheAppsShortcutsAndOpensTheirSettingsInTheSearchApp() {
        // Adds a second user profile, id 10, beside the default one; the other test keeps only the
        // default.
        shadowOf(app.getSystemService(UserManager::class.java)).addUserProfile(UserHandle.of(10))
        val folder = folder()
        folder.refreshActions()
        // elements[1] is the edit row; its click must start the SesameFrontend configuration
        // intent, matched on its action and the package extra rather than on the whole Intent.
        val edit = folder.elements[1] as ActionItem
        assertEquals("Edit search shortcuts", edit.title.toString())
        edit.click()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SesameFrontend.createAppConfigIntent(notes.packageName).action, started.action)
        assertEquals(notes.packageName, started.getStringExtra(SesameFrontend.EXTRA_PACKAGE))

        // The holder is made of bare TextViews and a CheckBox, so the binding is read straight
        // from their text and checked state.
        val holder = AppViewHolder(TextView(app), TextView(app), TextView(app), CheckBox(app))
        folder.bindView(holder)
        assertEquals("Compose", holder.summary.text.toString())
        assertTrue(holder.toggle.isChecked)
    }

    @Test
    fun withOneProfileTheEditRowShowsAndStylesPastTheDefaultStayLocked() {
        val folder = folder()
        assertNotNull(folder.editItem)
        // With only the default profile the edit row still exists, yet onCheckedChanged refuses
        // the checked style by returning false and showing the pro-feature toast.
        assertFalse(folder.onCheckedChanged(folder.item, true, folder.checkedStyle))
        assertEquals(app.getString(dralalio.launcher.R.string.pro_feature_discovered), ShadowToast.getTextOfLatestToast())
    }
}
