package app.launcher

import android.content.Context
import android.view.View

/** Makes a page's prompts whose button runs a function of the prompt and the button's view. */
class PromptFactory(private val context: Context) {
    /**
     * The option resource supplies the button text; title becomes the message, and no summary is
     * set.
     */
    fun createPrompt(
        page: FilterHelper,
        title: CharSequence,
        optionRes: Int,
        optionDrawableRes: Int,
        onClick: (Prompt, View) -> Unit,
    ): Prompt = Prompt(page, title, context.getText(optionRes), optionDrawableRes, onClick)
}
