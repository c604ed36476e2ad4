/*
 * Feeds AddItemActivity a pin-shortcut confirmation and checks the icon it shows.
 * shortcutRequest() builds the PinItemRequest that the activity reads from its intent, backed by a
 * dynamic proxy of IPinItemRequest. awaitIcon() polls for up to two seconds, sleeping and idling
 * the main looper, until the icon view has a drawable. Without a request, the icon must still be
 * unset after the same wait.
 */
package dralalio.launcher.shortcut

import android.content.Intent
import android.content.pm.IPinItemRequest
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AddItemActivityTest {
    private fun shortcutRequest(shortcut: ShortcutInfo): LauncherApps.PinItemRequest {
        // The system's side of the request, as an app's pin call hands it to the launcher.
        val inner = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPinItemRequest::class.java)) { _, m, _ ->
            when (m.name) {
                "getShortcutInfo" -> shortcut
                "isValid" -> true
                "accept" -> true
                else -> null
            }
        } as IPinItemRequest
        return LauncherApps.PinItemRequest(inner, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT)
    }

    // The icon is built on the IO dispatcher and shown on the main thread.
    private fun awaitIcon(activity: AddItemActivity) {
        val end = System.currentTimeMillis() + 2000
        // Ends when a drawable appears or the deadline passes. It never fails on its own, so
        // callers assert on the result.
        while (activity.iconView.drawable == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun showsThePinnedShortcutsIcon() {
        val context = RuntimeEnvironment.getApplication()
        // A solid red 4x4 bitmap: if the shortcut's own icon is shown, pixel (0, 0) reads
        // Color.RED.
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val shortcut = ShortcutInfo.Builder(context, "s1").setShortLabel("Mail")
            .setIcon(Icon.createWithBitmap(bitmap)).build()
        val intent = Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT)
            .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, shortcutRequest(shortcut))
        val activity = Robolectric.buildActivity(AddItemActivity::class.java, intent).setup().get()
        awaitIcon(activity)
        val shown = activity.iconView.drawable as BitmapDrawable
        assertEquals(Color.RED, shown.bitmap.getPixel(0, 0))
    }

    @Test
    fun withoutARequestTheIconStaysUnset() {
        val activity = Robolectric.buildActivity(AddItemActivity::class.java, Intent()).setup().get()
        // The full two seconds are waited out first, so a drawable set late would still be caught.
        awaitIcon(activity)
        assertNull(activity.iconView.drawable)
    }
}
