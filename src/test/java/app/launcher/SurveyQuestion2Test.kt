/*
 * Unit tests of SurveyQuestion2's constructor. Its last argument is a bit set: under 954, the null
 * reference becomes "", the subtitle is the title, the error message is dropped, the decline and
 * other options are off and multiple choice is on, while under 0 every given value is kept. The
 * constructor throws IllegalArgumentException for the flag value 512 alone, and for an options
 * list that holds an OTHER or DECLINE_TO_ANSWER entry.
 */
package app.launcher

import dralalio.launcher.usage.survey.SurveyQuestionType
import dralalio.launcher.usage.survey.SurveyResponseType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SurveyQuestion2Test {
    private val type = SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK
    private val options = listOf(ResponseItem(SurveyResponseType.SATISFIED, "Satisfied", null, 0))

    @Test
    fun flagBitsChooseReferenceDescriptionErrorAndOptions() {
        // 954 = 2 | 8 | 16 | 32 | 128 | 256 | 512, as the phone satisfaction question is made.
        val question = SurveyQuestion2(type, null, "How?", null, "error", options, 954)
        assertEquals("", question.reference)
        // The description passed is null, so the subtitle shown is the title.
        assertEquals("How?", question.subtitle)
        assertNull(question.errorMessage)
        assertFalse(question.showDeclineOption)
        assertFalse(question.showOtherOption)
        assertTrue(question.multipleChoice)

        // With no bits set, the reference, description and error are kept as given and both extra
        // options stay on.
        val plain = SurveyQuestion2(type, "id", "How?", "desc", "error", options, 0)
        assertEquals("id", plain.reference)
        assertEquals("desc", plain.subtitle)
        assertEquals("error", plain.errorMessage)
        assertTrue(plain.showDeclineOption)
        assertTrue(plain.showOtherOption)
        assertFalse(plain.multipleChoice)
    }

    @Test(expected = IllegalArgumentException::class)
    fun declineOptionIsRefusedForMultipleChoice() {
        SurveyQuestion2(type, "id", "How?", null, null, options, 512)
    }

    @Test
    fun optionEntriesAreRefusedInTheGivenList() {
        // Each refused type is tried on its own, so one rejection cannot hide the acceptance of
        // the other.
        for (refused in listOf(SurveyResponseType.OTHER, SurveyResponseType.DECLINE_TO_ANSWER)) {
            try {
                SurveyQuestion2(type, "id", "How?", null, null, listOf(ResponseItem(refused, "x", null, 0)), 128)
                // AssertionError is not an IllegalArgumentException, so it escapes the catch below
                // and fails the test.
                throw AssertionError("$refused was accepted")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }
}
