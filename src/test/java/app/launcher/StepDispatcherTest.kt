/*
 * StepDispatcher takes a kind number and applies the matching step to whatever it is invoked with.
 * Depending on the kind, it builds a survey question from a context, names an app, extends a
 * binding's flag list, fills dialog hosts and builders, or transforms a string or a number; any
 * other kind builds a branded label. Tests pair each kind with a suitable argument and compare
 * results with resources from R. The Koin container is stopped after each test, but only when one
 * was started.
 */
package app.launcher

import common.ShapePart
import org.junit.After
import org.koin.core.context.GlobalContext
import android.os.Process
import android.text.Spanned
import android.text.style.ImageSpan
import dralalio.launcher.R
import dralalio.launcher.usage.survey.SurveyQuestionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepDispatcherTest {
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theSurveyStepAsksForOtherFeedbackUnderTheThanksText() {
        // Kind 6 on a context yields a TextQuestion of the other-feedback type, with an empty
        // reference and no subtitle.
        val question = StepDispatcher(6).invoke(context) as TextQuestion
        val thanks = context.getText(R.string.survey_thanks_and_other_feedback_title)
        assertSame(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, question.type)
        assertEquals("", question.reference)
        assertEquals(thanks, question.title)
        assertNull(question.subtitle)
    }

    @Test
    fun theSelectedAppsAreNamedByTheirLabels() {
        val app = ActionState("Notes", ItemKey(1, ItemKey.TYPE_SHORTCUT), ItemInfo("org.example.notes", Process.myUserHandle()),
            null, true, UploadConfig.of(context))
        // Kind 8 returns the app's label, here "Notes".
        assertEquals("Notes", StepDispatcher(8).invoke(app))
    }

    @Test
    fun aBindingGetsANewListWithTheFlagAddedAndTheOldOneIsLeftAsItWas() {
        val binding = Binding()
        // before holds the list the binding had before either call.
        val before = binding.types
        StepDispatcher(0).invoke(binding)
        StepDispatcher(3).invoke(binding)
        // Kinds 0 and 3 each add one flag type, in call order. The original list is still empty,
        // so the calls assign a new list instead of adding to the old one.
        assertEquals(listOf(UsageBreakerFlag::class, WellbeingFlag::class), binding.types)
        assertEquals(emptyList<Any>(), before)
    }

    @Test
    fun theUsageBreakerOnboardingSetsItsMessageWithTheJoinButton() {
        val host = DialogHost(context)
        // Kind 5 sets the title, message, both buttons and the timer icon.
        StepDispatcher(5).invoke(host)
        assertEquals(context.getText(R.string.usage_breaker), host.title)
        assertEquals(context.getText(R.string.wi_survey_usage_breaker_onboarding_message), host.message)
        assertEquals(context.getText(R.string.button_count_me_in), host.primaryButtonText)
        assertEquals(context.getText(R.string.button_no_thanks), host.secondaryButtonText)
        assertEquals(R.drawable.ic_ip_act_timer, host.iconRes)
    }

    @Test
    fun theWeatherLocationNoticeIsTaggedAndRunsNothingWhenDismissed() {
        val host = DialogHost(context)
        // A listener is set first, so the null below shows that kind 11 clears it.
        host.setOnDismissListener { }
        StepDispatcher(11).invoke(host)
        assertEquals("WEATHER_LOCATION", host.tag)
        assertEquals(context.getText(R.string.weather_location_notice), host.message)
        assertNull(host.onDismissListener)
    }

    @Test
    fun theMigrationDialogKeepsItsParagraphsAndRowsInOrder() {
        val dialog = DialogBuilder(context)
        // Kind 16 fills one joined paragraph followed by four titled rows; the map takes the
        // title, or the description when the title is null.
        StepDispatcher(16).invoke(dialog)
        assertEquals(
            listOf(
                "${context.getText(R.string.wellbeing_initiative_thank_you)} ${context.getText(R.string.wellbeing_initiative_contribution)}",
                context.getText(R.string.wellbeing_initiative_v2_migration_results_title).toString(),
                context.getText(R.string.wellbeing_initiative_v2_migration_plans_title).toString(),
                context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title).toString(),
                context.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt).toString(),
            ),
            dialog.options.map { (it.title ?: it.description).toString() })
        // subList(1, 4) covers the results, plans and terms rows, whose actions are ProviderIndex
        // 9, none and ProviderIndex 10.
        assertEquals(listOf(9, null, 10), dialog.options.subList(1, 4).map { (it.action as ProviderIndex?)?.index })
        assertEquals(context.getText(R.string.button_no_thanks), dialog.negativeButton.text)
    }

    @Test
    fun keysAreLoweredAndTheCurveGrowsAsAPowerOfOneAndAHalf() {
        // Kind 13 lowercases its string. For kind 14 with 4.0, 4^1.5 is 8, and the expected 20.0
        // is 2.5 times that.
        assertEquals("istanbul", StepDispatcher(13).invoke("ISTANBUL"))
        assertEquals(20.0, StepDispatcher(14).invoke(4.0) as Double, 1e-9)
    }

    @Test
    fun anyOtherKindBuildsTheBrandLabelWithTheIconInFront() {
        // Kind 42 matches no other branch and gets the brand label: a space carrying the icon, a
        // narrow no-break space, then the brand string.
        val label = StepDispatcher(42).invoke(context) as Spanned
        assertEquals(" \u202f" + context.getString(R.string.launcher_brand_label), label.toString())
        val icon = label.getSpans(0, label.length, ImageSpan::class.java).single()
        // The ImageSpan covers exactly the first character, from 0 to 1.
        assertEquals(0, label.getSpanStart(icon))
        assertEquals(1, label.getSpanEnd(icon))
    }
}
