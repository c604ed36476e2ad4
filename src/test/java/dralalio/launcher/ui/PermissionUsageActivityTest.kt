/*
 * A Robolectric test that opens PermissionUsageActivity the way the system does for the contacts
 * permission group. It checks the dialog's title and text, and that the positive button finishes
 * the activity. The activity is found by resolving the intent against the app's own package, so
 * the manifest must declare a handler for this action there.
 */
package dralalio.launcher.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import common.ShapePart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionUsageActivityTest {
    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    @Test
    fun theSystemsLinkShowsWhyTheGroupIsUsedAndClosesWithTheDialog() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW_PERMISSION_USAGE).setPackage(context.packageName)
            .putExtra(Intent.EXTRA_PERMISSION_GROUP_NAME, Manifest.permission_group.CONTACTS)
        // The `!!` fails the test if nothing in the app's package resolves the intent.
        val target = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activity = Robolectric.buildActivity(PermissionUsageActivity::class.java,
            intent.setClassName(context, target)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("permission_usage_notice Contacts", shadowOf(dialog).title.toString())
        // The dialog's view is a ScrollView holding a LinearLayout, and the text is its first
        // child.
        val body = ((shadowOf(dialog).view as ScrollView).getChildAt(0) as LinearLayout).getChildAt(0) as TextView
        assertEquals("To find contacts, the launcher needs permission to read them. They stay on your device.", body.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles after the tap so the dialog's click handler has run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
