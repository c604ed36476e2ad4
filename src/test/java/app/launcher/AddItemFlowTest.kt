/*
 * Starts AddItemActivity with a pin-shortcut confirmation intent that wraps a fake pin request,
 * then drives the confirmation dialog the activity shows. The fake request records whether accept
 * was called. Pressing the negative button finishes the activity without accepting. Dismissing the
 * first prompt brings up a new one, and pressing that prompt's positive button accepts the request
 * and finishes the activity.
 */
package app.launcher

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.IPinItemRequest
import android.content.pm.LauncherApps
import android.os.Bundle
import android.os.Looper
import dralalio.launcher.shortcut.AddItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AddItemFlowTest {
    private class PinRequest : IPinItemRequest.Default() {
        var accepted = false
        /**
         * The request always reports itself as valid, and accept records the call and reports
         * success, so the tests can see whether the item was added.
         */
        override fun isValid() = true
        override fun accept(options: Bundle?): Boolean { accepted = true; return true }
    }

    private val request = PinRequest()

    private fun start(): AddItemActivity {
        val intent = Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST,
            LauncherApps.PinItemRequest(request, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT))
        val activity = Robolectric.buildActivity(AddItemActivity::class.java, intent).setup().get()
        // The main looper is idled so that work the activity posted during setup has run before
        // the test looks for the prompt.
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the most recent dialog Robolectric has recorded, so after a dismissal it returns the
     * replacement prompt.
     */
    private fun prompt() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    @Test
    fun theItemIsAddedOnlyWhenTheUserSaysAdd() {
        val activity = start()
        assertEquals(activity.getString(dralalio.launcher.R.string.add_item_title), shadowOf(prompt()).title)
        assertFalse(request.accepted)
        prompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(request.accepted)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPromptLeftAtOnceIsAskedOnceMore() {
        val activity = start()
        val first = prompt()
        first.dismiss()
        idle()
        assertFalse(activity.isFinishing)
        // A different dialog object shows that the prompt was built again, not reshown.
        assertNotSame(first, prompt())
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(request.accepted)
        assertTrue(activity.isFinishing)
    }
}
