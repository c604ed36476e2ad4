package dralalio.launcher.shortcut

import android.content.pm.LauncherApps
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.launcher.IconHelper
import app.launcher.setShortcutIconContinuation
import kotlinx.coroutines.launch

/**
 * Confirms an app's request to pin a shortcut or widget to the home screen, showing the item's
 * icon while the user decides.
 */
open class AddItemActivity : ComponentActivity() {
    lateinit var iconView: AppCompatImageView

    /** The request this activity was started with; null when started without one. */
    val pinRequest: LauncherApps.PinItemRequest?
        get() = intent?.getParcelableExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, LauncherApps.PinItemRequest::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iconView = AppCompatImageView(this)
        setContentView(iconView)
        val helper = IconHelper(this)
        lifecycleScope.launch {
            try {
                setShortcutIconContinuation(iconView, this@AddItemActivity, helper)
            } catch (e: RuntimeException) {
                // An item whose icon can't be had is still offered, without a preview.
                Log.w("AddItemActivity", "no icon for the item to add", e)
            }
        }
    }
}
