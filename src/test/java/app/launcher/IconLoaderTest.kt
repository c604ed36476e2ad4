/*
 * Tests ActionState items built as shortcuts: icon loading, key validation, equality and profile
 * flags, and comparing lists of items. shortcut builds each item with a given id, a label and the
 * current user unless told otherwise, so those are the only things that differ between items.
 */
package app.launcher

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Process
import common.ShapePart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IconLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun shortcut(id: Int, label: String = "Note", user: android.os.UserHandle? = Process.myUserHandle()) =
        ActionState(label, ItemKey(id, ItemKey.TYPE_SHORTCUT), ItemInfo("org.example.notes", user), null, true,
            UploadConfig.of(context))

    @Test
    fun anItemWithoutAnIconGetsATransparentOneKeptApartFromItsUnbadgedOne() = runBlocking {
        val item = shortcut(1)
        // With no icon to load, the badged icon is a ColorDrawable of color 0. It is cached, so
        // the second call returns the same object, and it is kept apart from the unbadged one.
        val badged = item.loadBadgedIcon(context)
        assertEquals(0, (badged as ColorDrawable).color)
        assertSame(badged, item.loadBadgedIcon(context))
        assertNotSame(badged, item.loadUnbadgedIcon(context))
    }

    @Test
    fun keysAreCheckedBeforeThePersistableRule() {
        // The id is checked first. 0 fails, then 0x1000000 fails the bit range, and only a valid
        // id such as 5 reaches the persistable rule.
        assertTrue(assertThrows(IllegalStateException::class.java) { shortcut(0).validateKey() }
            .message!!.endsWith("is 0"))
        assertTrue(assertThrows(IllegalStateException::class.java) { shortcut(0x1000000).validateKey() }
            .message!!.endsWith("exceeds bit range"))
        // A shortcut is no app, so it neither persists nor launches through the loader.
        assertTrue(assertThrows(IllegalStateException::class.java) { shortcut(5).validateKey() }
            .message!!.endsWith("isPersistable is false."))
        // launchWithBounds rejects this item with IllegalArgumentException. The holder's methods
        // do nothing, so the exception comes from the item.
        assertThrows(IllegalArgumentException::class.java) { shortcut(5).launchWithBounds(
            object : CoroutineScopeHolder {
                override suspend fun confirm(key: String) = false
                override fun startItem(item: ItemInfo, extra: Any?, bounds: Rect, options: android.os.Bundle?) {}
            }, Rect(), null) }
    }

    @Test
    fun itemsAreEqualByKeyShowNoLabelAndKnowTheirProfile() {
        val a = shortcut(7, "Secret")
        val b = shortcut(7, "Other")
        // Equal ids give equal items and equal hashes despite different labels, and toString
        // leaves the label out.
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertFalse(a.toString().contains("Secret"))
        assertTrue(a.primaryUser)
        // With a null user, neither primaryUser nor privateSpace holds.
        val noUser = shortcut(8, user = null)
        assertFalse(noUser.primaryUser)
        assertFalse(noUser.privateSpace)
    }

    @Test
    fun listsOfItemsAreEqualByKeyAndInstanceInOrder() {
        val a = shortcut(1)
        val b = shortcut(2)
        assertTrue(IconLoaderCompanion.areEqual(listOf(a, b), listOf(a, b)))
        // The comparison follows order and length, so a swapped pair or a shorter list is unequal.
        assertFalse(IconLoaderCompanion.areEqual(listOf(a, b), listOf(b, a)))
        assertFalse(IconLoaderCompanion.areEqual(listOf(a, b), listOf(a)))
        // The same key in another loader instance is another item for the list.
        assertFalse(IconLoaderCompanion.areEqual(listOf(a), listOf(shortcut(1))))
    }
}
