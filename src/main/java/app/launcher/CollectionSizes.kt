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
        // Waits for every child launched in block; a failing child cancels the others and its
        // error is rethrown here.
        block(Scoped(coroutineContext))
    }

    /**
     * Wraps the scope's context so that block receives a scope of this code's own CoroutineScope
     * type.
     */
    private class Scoped(override val coroutineContext: CoroutineContext) : CoroutineScope

    @JvmStatic
    fun addMessage(dialog: DialogBuilder, message: CharSequence?, defaults: Int) {
        // Replaces any earlier message; null is stored as given.
        dialog.message = message
    }

    @JvmStatic
    fun addOption(dialog: DialogBuilder, key: Any?, title: CharSequence?, description: CharSequence?,
                  icon: Drawable?, action: Any?, checked: Boolean, defaults: Int) {
        // Rows appear in the order of the calls.
        dialog.options.add(DialogOption(key, title, description, icon, action, checked))
    }

    @JvmStatic
    fun addButton(dialog: DialogBuilder, text: CharSequence?, action: Any?, defaults: Int) {
        dialog.buttons.add(DialogButton(text, action))
    }

    /** A paragraph of text between the dialog's rows, kept in order with them as a row without title. */
    @JvmStatic
    fun setDescription(dialog: DialogBuilder, text: CharSequence?, defaults: Int) {
        dialog.options.add(DialogOption(null, null, text, null, null, false))
    }

    /** A row with a title, its description, an icon and the provider it is answered by. */
    @JvmStatic
    fun addItem(dialog: DialogBuilder, key: Any?, title: CharSequence?, description: CharSequence?,
                icon: Drawable?, provider: ProviderIndex?, checked: Boolean, defaults: Int) {
        dialog.options.add(DialogOption(key, title, description, icon, provider, checked))
    }

    /** A paragraph under the title, as setDescription. */
    @JvmStatic
    fun addSubtitle(dialog: DialogBuilder, text: CharSequence?, defaults: Int) = setDescription(dialog, text, defaults)

    /** A heading over the rows that follow it. */
    @JvmStatic
    fun addHeader(dialog: DialogBuilder, text: CharSequence) = dialog.addHeader(text)

    /** A row with an icon of the dialog's and the action its click runs. */
    @JvmStatic
    fun addItem(dialog: DialogBuilder, key: Any?, title: CharSequence?, description: CharSequence?,
                icon: DialogIcon?, action: Any?, checked: Boolean, defaults: Int) {
        // The row keeps the DialogIcon's drawable; a null icon gives a row without one.
        dialog.options.add(DialogOption(key, title, description, icon?.drawable, action, checked))
    }

    /** A row that its click's action answers, with an icon of the dialog's or none. */
    @JvmStatic
    fun addItem(dialog: DialogBuilder, key: Any?, title: CharSequence?, description: CharSequence?,
                action: ActionFunction?, icon: DialogIcon?, checked: Boolean, defaults: Int) {
        dialog.options.add(DialogOption(key, title, description, icon?.drawable, action, checked))
    }

    /** An amount of time in the unit given, in milliseconds. */
    @JvmStatic
    fun toDuration(amount: Long, unit: DurationKind): Long = unit.toMillis(amount)

    /** A description whose text carries links (HTML markup) made into spans. */
    @JvmStatic
    fun formatDescription(dialog: DialogBuilder, text: CharSequence): CharSequence =
        android.text.Html.fromHtml(text.toString(), android.text.Html.FROM_HTML_MODE_COMPACT)

    @JvmStatic
    fun setPrimaryAction(dialog: DialogBuilder, text: CharSequence?, action: Any?, defaults: Int) {
        // Added as an ordinary button, after any added before it.
        addButton(dialog, text, action, defaults)
    }

    /** value, given in unit, as a length of time in milliseconds. */
    @JvmStatic
    fun convert(value: Long, unit: TimeScale): Long = Math.multiplyExact(value, unit.millis)

    /** Sets an animation up to loop for as long as it shows, as a loading indicator does. */
    @JvmStatic
    fun configure(animation: LottieAnimationView) {
        // INFINITE (-1) repeats until the animation is stopped or its view goes.
        animation.setRepeatCount(android.animation.ValueAnimator.INFINITE)
    }

    /** Logs an error that is then thrown on. */
    @JvmStatic
    fun logError(message: String, error: Throwable) {
        // Only logs; throwing on is left to the caller.
        android.util.Log.e("CollectionSizes", message, error)
    }
}
