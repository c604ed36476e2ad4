/*
 * Survey question that decodes a flag word into parent fields and three display options. It then
 * rejects option combinations and answer lists that conflict with what the options control.
 */
package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.List;

public final class SurveyQuestion2 extends SurveyQuestion {

    public final List answers;
    public final boolean showDeclineOption;
    public final boolean showOtherOption;
    public final boolean multipleChoice;

    public SurveyQuestion2(SurveyQuestionType type, String id, CharSequence prompt, String contentDescription, CharSequence errorMessage, List answers, int flags) {
        // Bit 2 replaces the id with an empty string. Bit 8 uses the prompt as the content
        // description. Bit 16 drops the error message. The chosen value fills both trailing parent
        // parameters.
        super(type, (flags & 2) != 0 ? "" : id, prompt, (flags & 8) != 0 ? prompt : contentDescription,
                (flags & 16) != 0 ? null : errorMessage, (flags & 16) != 0 ? null : errorMessage);

        // Bits 128 and 256 turn options off, so the decline and other choices are shown by
        // default; bit 512 turns multiple choice on.
        boolean declineOption = (flags & 128) == 0;
        boolean multiple = (flags & 512) != 0;

        this.answers = answers;
        this.showDeclineOption = declineOption;
        this.showOtherOption = (flags & 256) == 0;
        this.multipleChoice = multiple;

        // Because decline is on by default, a multiple-choice question must also set bit 128:
        // flags 512 throws here, while 640 (512 plus 128) passes.
        if (declineOption && multiple) {
            throw new IllegalArgumentException("showDeclineOption is not supported for multiple choice questions.");
        }

        // Every answer must be a ResponseItem. OTHER and DECLINE_TO_ANSWER items come only from
        // the options, so passing them in directly throws. An empty list passes both checks.
        for (Object answer : answers) {
            if (((ResponseItem) answer).type == SurveyResponseType.OTHER) {
                throw new IllegalArgumentException("OTHER should only be added by setting showOtherOption to true.");
            }
        }

        for (Object answer : this.answers) {
            if (((ResponseItem) answer).type == SurveyResponseType.DECLINE_TO_ANSWER) {
                throw new IllegalArgumentException("DELCINE_TO_ANSWER should only be added by setting showDeclineOption to true.");
            }
        }
    }
}
