package app.launcher

import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope

/**
 * Runs blocks in scopes of their own, and adds content to a dialog being built. Bits of defaults
 * mark arguments left at their default.
 */
object CollectionSizes {
    /** Runs block in a new child scope and returns when it and all it launched are done. */
    suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) = coroutineScope {
        block(Scoped(coroutineContext))
    }

    private class Scoped(override val coroutineContext: CoroutineContext) : CoroutineScope

    @JvmStatic
    fun addMessage(dialog: DialogBuilder, message: CharSequence?, defaults: Int) {
        dialog.message = message
    }

    @JvmStatic
    fun addOption(dialog: DialogBuilder, key: Any?, title: CharSequence?, description: CharSequence?,
                  icon: Drawable?, action: Any?, checked: Boolean, defaults: Int) {
        dialog.options.add(DialogOption(key, title, description, icon, action, checked))
    }

    @JvmStatic
    fun addButton(dialog: DialogBuilder, text: CharSequence?, action: Any?, defaults: Int) {
        dialog.buttons.add(DialogButton(text, action))
    }

    /** Sets an animation up to loop for as long as it shows, as a loading indicator does. */
    @JvmStatic
    fun configure(animation: LottieAnimationView) {
        animation.setRepeatCount(android.animation.ValueAnimator.INFINITE)
    }
}
