package dralalio.launcher.shortcut

import android.appwidget.AppWidgetManager
import android.content.pm.LauncherApps
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.launcher.ApiCompat2
import app.launcher.IconHelper
import app.launcher.ScreenPrompts
import app.launcher.addItemFlow
import app.launcher.placeWidget
import app.launcher.setShortcutIconContinuation
import kotlinx.coroutines.launch

/**
 * Confirms an app's request to pin a shortcut or widget to the home screen (its "add to home
 * screen"), showing the item's icon and asking the user (addItemFlow): on Add, a shortcut request
 * still valid is accepted, so the app's shortcut becomes a pinned one the launcher lists; for a
 * widget request, a widget of its provider is placed on the home list and the request accepted
 * with the widget's id.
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
        // The icon loads in its own coroutine, so the prompt below does not wait on it.
        lifecycleScope.launch {
            try {
                // Only a RuntimeException is caught; the prompt still runs without the icon.
                setShortcutIconContinuation(iconView, this@AddItemActivity, helper)
            } catch (e: RuntimeException) {
                // An item whose icon can't be had is still offered, without a preview.
                Log.w("AddItemActivity", "no icon for the item to add", e)
            }
        }
        lifecycleScope.launch { addItemFlow(this@AddItemActivity) }
    }

    private val prompts by lazy { ScreenPrompts(this) }

    /** The dispatcher of this screen's prompts. */
    fun appDatabase(): Any = prompts

    /** The label of the item to add: the shortcut's short label, the widget's label, or none. */
    val itemLabel: CharSequence?
        get() {
            // Started without a request, there is no label.
            val request = pinRequest ?: return null
            // A widget request has no shortcut info, so it falls back to the provider's label.
            return request.shortcutInfo?.shortLabel
                ?: request.getAppWidgetProviderInfo(this)?.loadLabel(packageManager)
        }

    companion object {
        /**
         * Adds the item of a request still valid: a shortcut request is accepted; a widget request
         * is accepted with the id of the widget placed, if one could be.
         */
        @JvmStatic
        suspend fun saveItem(activity: AddItemActivity) {
            // PinItemRequest exists from API 26; below it nothing is accepted.
            if (Build.VERSION.SDK_INT >= 26) {
                val request = activity.pinRequest
                // A missing or invalid request returns without accepting anything.
                if (request == null || !ApiCompat2.isPinRequestValid(request)) return
                when (ApiCompat2.getPinRequestType(request)) {
                    // A shortcut is accepted with no extras.
                    LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT -> ApiCompat2.acceptPinRequest(request, null)
                    LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET -> {
                        // Without provider info the request is left unaccepted.
                        val provider = ApiCompat2.getWidgetInfoForActivity(request, activity) ?: return
                        val id = placeWidget(activity, provider)
                        // If no widget could be placed, the request is not accepted, so the app is
                        // not given an id.
                        if (id != AppWidgetManager.INVALID_APPWIDGET_ID) {
                            ApiCompat2.acceptPinRequest(request, Bundle().apply { putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, id) })
                        }
                    }
                }
            }
        }
    }
}
