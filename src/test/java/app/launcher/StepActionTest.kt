/*
 * Checks two forms of StepAction. One is built from a type number, a settings holder and a
 * handler, and fills a consent DialogBuilder. The other is built from an app name and minutes of
 * use, and fills a DialogHost's morning prompt. A Koin container started through
 * LauncherUtils.koin supplies the SettingsHolder and is stopped after each test.
 */
package app.launcher

import common.ShapePart
import kotlin.NoWhenBranchMatchedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepActionTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    @Test
    fun theConsentSheetListsItsStepsInOrderUnderItsTitle() {
        val holder = LauncherUtils.koin(app).get(SettingsHolder::class, null, null) as SettingsHolder
        val builder = DialogBuilder(app)
        // Type 2 builds the consent sheet: a title, three option rows, two buttons, a primary
        // Continue button and a closing paragraph naming the settings path.
        StepAction(2, holder, ActionHandler3()).invoke(builder)

        assertEquals("dialog_feature_consent_title app_categorization_feature_name", builder.title.toString())
        assertEquals(listOf("Icon suggestions", "Better suggestions", "app_categorization_privacy_title"),
            builder.options.map { it.title.toString() })
        assertEquals(listOf("Learn more", "Cancel"), builder.buttons.map { it.text.toString() })
        assertEquals("Continue", builder.primaryButton.text.toString())
        assertTrue(builder.paragraphs.last().toString().contains("Settings \u203A Advanced \u203A Analytics"))
    }

    @Test
    fun theConsentSheetTakesOnlyTheTwoKnownTypes() {
        val holder = LauncherUtils.koin(app).get(SettingsHolder::class, null, null) as SettingsHolder
        // Type 3 matches no branch, so NoWhenBranchMatchedException escapes, and runCatching
        // captures it for the check.
        val failure = runCatching { StepAction(3, holder, ActionHandler3()).invoke(DialogBuilder(app)) }.exceptionOrNull()
        assertTrue(failure is NoWhenBranchMatchedException)
    }

    @Test
    fun theMorningPromptNamesPhoneUseOnlyForSomeMinutes() {
        val used = DialogHost(app)
        // Five minutes of use put a sentence naming them ahead of the prompt text, and the primary
        // button names the app.
        StepAction("Clock", null, 5, 3).invoke(used)
        assertEquals("You used your phone for 5 min this morning. morning_mode_app_prompt_message", used.message.toString())
        assertEquals("Open Clock", used.primaryButtonText.toString())

        val unused = DialogHost(app)
        // With 0 minutes that sentence is dropped, leaving only a leading space before the prompt
        // text.
        StepAction("Clock", null, 0, 3).invoke(unused)
        assertEquals(" morning_mode_app_prompt_message", unused.message.toString())
    }
}
