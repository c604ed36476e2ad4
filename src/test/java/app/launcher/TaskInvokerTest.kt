/*
 * Tests TaskInvoker, whose invoke result depends on its first argument and the int selector passed
 * with it. With an AppIntentResolver and 0 it maps package names to role bit sets from package
 * manager queries. With selector 9 and a LineBreakInfo it lists marker positions, unless a list is
 * passed in place of null. With 5 and a RegexHolder it gives the first match, and with 2 and an
 * EnumSerializerHolder it builds an EnumDescriptor unless one is cached.
 */
package app.launcher

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.regex.Pattern

@RunWith(RobolectricTestRunner::class)
class TaskInvokerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A resolve entry whose activity is the package name followed by ".Main".
     */
    private fun app(packageName: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" }
    }

    @Test
    fun eachAppGetsTheBitsOfTheRolesItFillsAndTheSettingsAppCountsAsHome() {
        val packages = shadowOf(context.packageManager)
        // The browser resolves for both the web view intent and the music category, while the
        // player resolves only for music.
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://example.org/")), app("org.browser"))
        packages.addResolveInfoForIntent(AppIntentResolver.categoryIntent("android.intent.category.APP_MUSIC"), app("org.player"))
        packages.addResolveInfoForIntent(AppIntentResolver.categoryIntent("android.intent.category.APP_MUSIC"), app("org.browser"))
        packages.addResolveInfoForIntent(Intent("android.settings.SETTINGS"), app("org.settings"))
        val roles = TaskInvoker(AppIntentResolver(context.packageManager), 0, context).invoke() as Map<*, *>
        // Traced from the player's result, 16 comes with the music category, so the web view adds
        // 64; one package's bits combine by OR.
        assertEquals(64L or 16L, roles["org.browser"])
        assertEquals(16L, roles["org.player"])
        // Only the settings intent resolves to org.settings, yet it gets two bits.
        assertEquals(4194304L or 65536L, roles["org.settings"])
    }

    @Test
    fun markerPositionsLeaveEarlierMarkersOutAndAGivenListIsKept() {
        val text = LineBreakInfo("a\u0017b\u0017")
        // Markers sit at indexes 1 and 3; each position is counted with earlier markers left out,
        // so 3 becomes 2.
        assertEquals(listOf(1, 2), TaskInvoker(null, 9, text).invoke())
        val given = listOf(7)
        // A list passed in is returned as it is.
        assertEquals(given, TaskInvoker(given, 9, text).invoke())
    }

    @Test
    fun aPatternGivesItsFirstMatchOrNull() {
        val digits = RegexHolder(Pattern.compile("[0-9]+"))
        // The first match is "42", not the later "7".
        assertEquals("42", (TaskInvoker(digits, 5, "ab42c7").invoke() as RegexMatchResult).value)
        assertNull(TaskInvoker(digits, 5, "none").invoke())
    }

    @Test
    fun anEnumDescriptorNamesTheConstantsInOrderUnlessOneIsCached() {
        val holder = EnumSerializerHolder(Thread.State.values() as Array<Enum<*>>)
        val descriptor = TaskInvoker(holder, 2, "State").invoke() as EnumDescriptor
        assertEquals("State", descriptor.serialName)
        // Element names match the constant names in declaration order.
        assertEquals(Thread.State.values().map { it.name }, (0 until descriptor.elementsCount).map(descriptor::getElementName))
        holder.cachedDescriptor = descriptor
        // Once a descriptor is cached it is returned even for a different serial name.
        assertEquals(descriptor, TaskInvoker(holder, 2, "Other").invoke())
    }
}
