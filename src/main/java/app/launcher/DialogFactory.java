/*
 * Implements one ActionFunction whose single invoke method does one of many unrelated jobs, chosen
 * by the integer passed to the constructor. Some branches read a field from the argument or return
 * a constant. Others build a layered icon, a tinted drawable or a survey question from a Context.
 * Most fill in a DialogHost or DialogBuilder with a title, message, icon, list items and buttons.
 * Each branch casts the argument to the type it needs, so callers must pair each case number with
 * a matching argument, and branches that only configure a dialog return UnitResult.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

/**
 * Single function class whose behaviour is selected by {@link #caseId}.
 */
public final class DialogFactory implements ActionFunction {
    /**
     * Fixed at construction and read on every invoke to pick the branch; values 0 to 28 have their
     * own case and every other value, negatives included, runs the default branch.
     */
    public final int caseId;

    /**
     * Accepts any int without checking its range, so an unknown id is not rejected here but
     * silently routed to the default dialog in invoke.
     */
    public DialogFactory(int switchingId) {
        this.caseId = switchingId;
    }

    /**
     * Dispatches on caseId and casts p to the type that case expects; a mismatched argument fails
     * with ClassCastException at the cast, before any dialog is touched.
     */
    @Override
    public final Object invoke(Object p) {
        // Fetched once so every dialog-configuring branch can return the same singleton to signal
        // that it produced no value.
        UnitResult unitResult = UnitResult.INSTANCE;
        switch (this.caseId) {
            case 0:
                ResultHolder it = (ResultHolder) p;
                return it.value;
            case 1:
                AppItemInfo it2 = (AppItemInfo) p;
                // Concatenates label and rank, so an item labelled "Mail" with rank 3 yields "Mail
                // (3)".
                return it2.label + " (" + it2.rank + ")";
            case 2:
                // In Android's ColorDrawable, -1 is the ARGB int with every bit set, giving an
                // opaque white background behind the loaded foreground.
                return new LayeredIcon(new ColorDrawable(-1), DrawableLoader.load((Context) p, R.drawable.ic_logo_youtube_foreground), true, 8);
            case 3:
                return new LayeredIcon(new ColorDrawable(-1), DrawableLoader.load((Context) p, R.drawable.ic_logo_google_translate_foreground), true, 8);
            case 4:
                Context context = (Context) p;
                // Unlike cases 2 and 3, the background colour is looked up from a colour resource
                // through the Context rather than fixed at white.
                return new LayeredIcon(new ColorDrawable(ContextHolder.getColor(context, R.color.wolfram_alpha)), DrawableLoader.load(context, R.drawable.ic_logo_wolfram_alpha_foreground), true, 8);
            case 5:
                Context context2 = (Context) p;
                return new LayeredIcon(new ColorDrawable(ContextHolder.getColor(context2, R.color.niagara_ocean)), DrawableLoader.load(context2, R.drawable.ic_launcher_foreground), true, 8);
            case 6:
                Context context3 = (Context) p;
                // Builds the same background colour and foreground drawable as case 5.
                return new LayeredIcon(new ColorDrawable(ContextHolder.getColor(context3, R.color.niagara_ocean)), DrawableLoader.load(context3, R.drawable.ic_launcher_foreground), true, 8);
            case 7:
                Context context4 = (Context) p;
                Drawable drawable = DrawableLoader.load(context4, R.drawable.ic_ip_cat_music);
                // The tint colour is resolved from the theme attribute onBackgroundColor of the
                // given Context, so it follows the active theme.
                int iColor = ColorResolver2.resolve(context4, R.attr.onBackgroundColor, null, 6);
                // The object returned by DrawableUtils.mutate, not the loaded drawable, is the one
                // tinted and returned.
                Drawable iColor2 = DrawableUtils.mutate(drawable);
                DrawableUtils.setTint(iColor2, iColor);
                return iColor2;
            case 8:
                Context context5 = (Context) p;
                // Builds a question with six responses ordered from very dissatisfied to very
                // satisfied; all labels are read from the Context up front so they reflect its
                // current locale.
                SurveyQuestionType surveyQuestionType = SurveyQuestionType.PHONE_SATISFACTION;
                CharSequence string = context5.getText(R.string.wi_survey_phone_satisfaction_title);
                SurveyResponseType surveyResponseType = SurveyResponseType.VERY_DISSATISFIED;
                CharSequence text = context5.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied);
                CharSequence veryDissatisfiedDescription = context5.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied_description);
                SurveyResponseType responseType = SurveyResponseType.DISSATISFIED;
                CharSequence text2 = context5.getText(R.string.wi_survey_phone_satisfaction_option_dissatisfied);
                SurveyResponseType responseType2 = SurveyResponseType.SLIGHTLY_DISSATISFIED;
                CharSequence text3 = context5.getText(R.string.wi_survey_phone_satisfaction_option_slightly_dissatisfied);
                SurveyResponseType responseType3 = SurveyResponseType.SLIGHTLY_SATISFIED;
                CharSequence slightlySatisfiedText = context5.getText(R.string.wi_survey_phone_satisfaction_option_slightly_satisfied);
                SurveyResponseType responseType4 = SurveyResponseType.SATISFIED;
                CharSequence text4 = context5.getText(R.string.wi_survey_phone_satisfaction_option_satisfied);
                SurveyResponseType responseType5 = SurveyResponseType.VERY_SATISFIED;
                // Only the two extreme responses are built with an extra description text; the
                // four middle ones use the constructor that takes a drawable followed by 4.
                return new SurveyQuestion2(surveyQuestionType, null, string, null, null, ListFactory.listOf(new ResponseItem[]{new ResponseItem(surveyResponseType, text, veryDissatisfiedDescription, R.drawable.ic_ip_act_sentiment_very_dissatisfied), new ResponseItem(responseType, text2, R.drawable.ic_ip_act_sentiment_dissatisfied, 4), new ResponseItem(responseType2, text3, R.drawable.ic_ip_act_sentiment_slightly_dissatisfied, 4), new ResponseItem(responseType3, slightlySatisfiedText, R.drawable.ic_ip_act_sentiment_slightly_satisfied, 4), new ResponseItem(responseType4, text4, R.drawable.ic_ip_act_sentiment_satisfied, 4), new ResponseItem(responseType5, context5.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied), context5.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied_description), R.drawable.ic_ip_act_sentiment_very_satisfied)}), 954);
            case 9:
                DialogHost dialogHost = (DialogHost) p;
                // Passes two string resources and the host itself to SupportUtils.setTextAndGet
                // and uses its return value as the message; the same pattern recurs in cases 11,
                // 19, 20, 23, 28 and the default branch.
                DialogUtils.setMessage(dialogHost, SupportUtils.setTextAndGet(dialogHost.context, R.string.wi_survey_unwanted_overall_app_use_prompt, dialogHost, R.string.dialog_weather_location_no_results), 6);
                DialogUtils.addButton(dialogHost, dialogHost.context.getText(R.string.button_okay), null, false, false, null, 62);
                return unitResult;
            case 10:
                DialogHost dialogHost2 = (DialogHost) p;
                dialogHost2.setTitle(dialogHost2.context.getText(R.string.thank_you));
                DialogUtils.setIcon(dialogHost2, R.drawable.ic_ip_act_heart, 2);
                // The button label here is whatever CommonUtils.showTextAndGet returns after
                // receiving the thank-you string, the host and the okay-button string.
                DialogUtils.addButton(dialogHost2, CommonUtils.showTextAndGet(dialogHost2.context, R.string.wellbeing_initiative_thank_you, dialogHost2, 6, R.string.button_okay), null, false, false, null, 62);
                return unitResult;
            case 11:
                DialogHost dialogHost3 = (DialogHost) p;
                DialogUtils.setMessage(dialogHost3, SupportUtils.setTextAndGet(dialogHost3.context, R.string.wi_survey_stop_receiving_surveys_title, dialogHost3, R.string.wi_survey_stop_receiving_surveys_message), 6);
                DialogUtils.addButton(dialogHost3, dialogHost3.context.getText(R.string.button_confirm), null, false, false, null, 62);
                // The cancel listener is set to null only after the confirm button is added.
                dialogHost3.setCancelListener(null);
                return unitResult;
            case 12:
                DialogHost dialogHost4 = (DialogHost) p;
                dialogHost4.setTitle(dialogHost4.context.getText(R.string.thank_you));
                DialogUtils.setIcon(dialogHost4, R.drawable.ic_ip_act_heart, 2);
                // Same layout as case 10 but with the survey thank-you text.
                DialogUtils.addButton(dialogHost4, CommonUtils.showTextAndGet(dialogHost4.context, R.string.survey_thank_you, dialogHost4, 6, R.string.button_okay), null, false, false, null, 62);
                return unitResult;
            case 13:
                DialogHost dialogHost5 = (DialogHost) p;
                // The title is assembled by ComponentAccess.buildSummary from three string
                // resources rather than taken from a single one.
                dialogHost5.setTitle(ComponentAccess.buildSummary(dialogHost5.context, R.string.concatenation_space, R.string.usage_breaker, R.string.state_enabled, null, null, 24));
                DialogUtils.setIcon(dialogHost5, R.drawable.ic_ip_act_timer, 2);
                DialogUtils.addButton(dialogHost5, dialogHost5.context.getText(R.string.button_okay), null, false, false, null, 62);
                return unitResult;
            case 14:
                MessageItem it3 = (MessageItem) p;
                // Returns the message text unchanged, with no null handling.
                return it3.text;
            case 15:
                AppItemInfo it4 = (AppItemInfo) p;
                // The boolean result is autoboxed because invoke returns Object.
                return it4.isPrivateSpaceHidden();
            case 16:
                DialogBuilder dialogBuilder = (DialogBuilder) p;
                dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.restore_backup));
                // The file-type description is formatted with the extension ".nlb" as its
                // argument, so the text shown always names that extension.
                DialogBuilderUtils.addItem(dialogBuilder, new Object(), dialogBuilder.context.getText(R.string.backup_restore_dialog_item_file_type_title), StringFormatter.format(dialogBuilder.context, R.string.backup_restore_dialog_item_file_type_description, new FileExtension(".nlb")), dialogBuilder.loadIcon(R.drawable.ic_ip_act_file), null, false, 880);
                DialogBuilderUtils.addItem(dialogBuilder, new Object(), dialogBuilder.context.getText(R.string.backup_restore_dialog_item_override_title), dialogBuilder.context.getText(R.string.backup_restore_dialog_item_override_description), dialogBuilder.loadIcon(R.drawable.ic_ip_act_alert), null, false, 880);
                // After the two explanatory items, a single action leads to the downloads screen.
                DialogBuilderUtils.addAction(dialogBuilder, dialogBuilder.context.getText(R.string.button_open_downloads), null, 6);
                return unitResult;
            case 17:
                DialogHost dialogHost6 = (DialogHost) p;
                dialogHost6.setTitle(dialogHost6.context.getText(R.string.create_backup_loading_dialog_title));
                // The progress bar is hidden before the dialog is shown, so the loading dialog
                // displays only its title.
                dialogHost6.progressBar.visible = false;
                // The only branch that calls DialogUtils.show; every other branch just configures
                // the host or builder it receives.
                DialogUtils.show(dialogHost6);
                return unitResult;
            case 18:
                DialogBuilder dialogBuilder2 = (DialogBuilder) p;
                dialogBuilder2.setTitle(dialogBuilder2.context.getText(R.string.backup_create_and_restore_dialog_item_not_included_title));
                // The message is added before the items, so it sits above the wallpaper, widget
                // and shortcut entries.
                DialogBuilderUtils.addMessage(dialogBuilder2, dialogBuilder2.context.getText(R.string.backup_not_included_dialog_description), 14);
                DialogBuilderUtils.addItem(dialogBuilder2, new Object(), dialogBuilder2.context.getText(R.string.pref_wallpapers), dialogBuilder2.context.getText(R.string.backup_not_included_dialog_wallpapers_description), dialogBuilder2.loadIcon(R.drawable.ic_ip_act_wallpaper), null, false, 880);
                DialogBuilderUtils.addItem(dialogBuilder2, new Object(), dialogBuilder2.context.getText(R.string.widget_section), dialogBuilder2.context.getText(R.string.backup_not_included_dialog_widgets_description), dialogBuilder2.loadIcon(R.drawable.ic_ip_act_widget), null, false, 880);
                DialogBuilderUtils.addItem(dialogBuilder2, new Object(), dialogBuilder2.context.getText(R.string.category_shortcuts), dialogBuilder2.context.getText(R.string.backup_not_included_dialog_shortcuts_description), dialogBuilder2.loadIcon(R.drawable.ic_ip_act_link_diagonal), null, false, 880);
                DialogBuilderUtils.addAction(dialogBuilder2, dialogBuilder2.context.getText(R.string.button_learn_more), null, 6);
                // Besides the learn-more action, a go-back negative button is added with no
                // listener.
                dialogBuilder2.setNegativeButton(dialogBuilder2.context.getText(R.string.button_go_back), null);
                return unitResult;
            case 19:
                DialogHost dialogHost7 = (DialogHost) p;
                DialogUtils.setMessage(dialogHost7, SupportUtils.setTextAndGet(dialogHost7.context, R.string.backup_restore_failed, dialogHost7, R.string.backup_restore_failed_cause_invalid_file), 6);
                DialogUtils.addButton(dialogHost7, dialogHost7.context.getText(R.string.button_okay), null, false, false, null, 62);
                return unitResult;
            case 20:
                DialogHost dialogHost8 = (DialogHost) p;
                DialogUtils.setMessage(dialogHost8, SupportUtils.setTextAndGet(dialogHost8.context, R.string.backup_restore_successful, dialogHost8, R.string.restart_launcher_to_apply_changes), 6);
                DialogUtils.addButton(dialogHost8, dialogHost8.context.getText(R.string.button_okay), null, false, false, null, 62);
                return unitResult;
            case 21:
                // Returns a boxed Long and ignores p entirely, so any argument, including null, is
                // accepted.
                return 400L;
            case 22:
                DialogBuilder dialogBuilder3 = (DialogBuilder) p;
                dialogBuilder3.setTitle(dialogBuilder3.context.getText(R.string.pop_up_location_selection_title));
                DialogBuilderUtils.addMessage(dialogBuilder3, dialogBuilder3.context.getText(R.string.pop_up_location_selection_prompt), 14);
                // Two choices are offered, keyed by LocationType.HOME and LocationType.ALL, in
                // that order.
                DialogBuilderUtils.addLocationItem(dialogBuilder3, LocationType.HOME, dialogBuilder3.context.getText(R.string.pop_up_location_selection_favorites), null, dialogBuilder3.loadIcon(R.drawable.ic_ip_act_star), null, null, false, false, null, null, 1012);
                DialogBuilderUtils.addLocationItem(dialogBuilder3, LocationType.ALL, dialogBuilder3.context.getText(R.string.pop_up_location_selection_all_apps), null, dialogBuilder3.loadIcon(R.drawable.ic_ip_act_alphabet), null, null, false, false, null, null, 1012);
                return unitResult;
            case 23:
                DialogHost dialogHost9 = (DialogHost) p;
                DialogUtils.setMessage(dialogHost9, SupportUtils.setTextAndGet(dialogHost9.context, R.string.error_unknown, dialogHost9, R.string.error_font_invalid), 6);
                DialogUtils.addButton(dialogHost9, dialogHost9.context.getText(R.string.button_okay), null, false, false, null, 62);
                return unitResult;
            case 24:
                DialogHost dialogHost10 = (DialogHost) p;
                // Title and message are literal strings rather than resources, so they are not
                // localised, and no button is added.
                dialogHost10.setTitle("Haptics Playground");
                DialogUtils.setMessage(dialogHost10, "No vibrator found", 6);
                return unitResult;
            case 25:
                // This case always throws.
                if (p == null) {
                    // Reading HomeActivity.Companion triggers class initialisation of HomeActivity
                    // if it has not happened yet.
                    HomeActivityCompanion companion = HomeActivity.Companion;
                    // In Java, throw null raises a NullPointerException, so a null argument ends
                    // there.
                    throw null;
                }
                // Any non-null argument ends here, so no input lets this case return.
                throw new ClassCastException();
            // Calls dismiss on the argument and returns the unit singleton; a null p throws
            // NullPointerException.
            case 26:
                ((Dismissible) p).dismiss();
                return unitResult;
            case 27:
                IconLoader it6 = (IconLoader) p;
                // Returns the loader's label field directly.
                return it6.label;
            case 28:
                DialogHost dialogHost11 = (DialogHost) p;
                DialogUtils.setMessage(dialogHost11, SupportUtils.setTextAndGet(dialogHost11.context, R.string.invite_accepting_failed_title, dialogHost11, R.string.invite_accepting_failed_restricted), 6);
                // Unlike the other buttons, this one passes a DialogOptions(3, 2, null) and 30 in
                // place of null and 62.
                DialogUtils.addButton(dialogHost11, dialogHost11.context.getText(R.string.button_learn_more), null, false, false, new DialogOptions(3, 2, null), 30);
                return unitResult;
            default:
                // Reached for every caseId not matched above, so p must be a DialogHost even when
                // the id was a mistake.
                DialogHost dialogHost12 = (DialogHost) p;
                DialogUtils.setMessage(dialogHost12, SupportUtils.setTextAndGet(dialogHost12.context, R.string.account_please_enter_email, dialogHost12, R.string.invite_provide_email), 6);
                // The single button continues the flow instead of dismissing with okay.
                DialogUtils.addButton(dialogHost12, dialogHost12.context.getText(R.string.button_continue), null, false, false, null, 62);
                return unitResult;
        }
    }
}
