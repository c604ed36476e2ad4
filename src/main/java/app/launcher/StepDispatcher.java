/*
 * Bundles twenty-one small callbacks behind one ActionFunction, and the int given at construction
 * chooses which one invoke runs. Both the expected argument and the result depend on that choice.
 * Most branches change the argument (a binding, dialog host or dialog builder) and return the
 * shared unit result. A few return a value instead: a survey question, a label, a lowercased
 * string, a number or styled text. Each branch casts its argument without checking, so a caller
 * that passes the wrong type for the variant gets a ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;
import java.util.Locale;

import np.NPFog;

public final class StepDispatcher implements ActionFunction {
    // Selects which of the bundled actions invoke() performs.
    public final int variant;

    /**
     * Any int is accepted, and values outside 0 to 19 fall through to the default branch.
     */
    public StepDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // This is the shared return value for every branch that works by side effect rather than
        // producing a result.
        UnitResult unitResult = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0:
                // Variants 0 to 4 differ only in the class key they add; each replaces the
                // binding's types with the result of adding that key to the current types.
                Binding binding = (Binding) obj;
                binding.types = CollectionExtensions.plus((Collection) binding.types, ClassKeys.of(UsageBreakerFlag.class));
                return unitResult;
            case 1:
                Binding binding2 = (Binding) obj;
                binding2.types = CollectionExtensions.plus((Collection) binding2.types, ClassKeys.of(LocationFlag.class));
                return unitResult;
            case 2:
                Binding binding3 = (Binding) obj;
                binding3.types = CollectionExtensions.plus((Collection) binding3.types, ClassKeys.of(DialogDisplayer.class));
                return unitResult;
            case 3:
                Binding binding4 = (Binding) obj;
                binding4.types = CollectionExtensions.plus((Collection) binding4.types, ClassKeys.of(WellbeingFlag.class));
                return unitResult;
            case 4:
                Binding binding5 = (Binding) obj;
                binding5.types = CollectionExtensions.plus((Collection) binding5.types, ClassKeys.of(FeatureFlags.class));
                return unitResult;
            case 5:
                // Builds the usage-breaker opt-in dialog with a title, a timer icon, a primary
                // button whose text helper also receives the onboarding message, and a decline
                // button.
                DialogHost dialogHost = (DialogHost) obj;
                Context context = dialogHost.context;
                dialogHost.setTitle(context.getText(R.string.usage_breaker));
                DialogUtils.setIcon(dialogHost, R.drawable.ic_ip_act_timer, 6);
                DialogUtils.addPrimaryButton(dialogHost, ButtonTextHelper.withMessage(context, R.string.wi_survey_usage_breaker_onboarding_message, dialogHost, 6, R.string.button_count_me_in), null, false, false, null, 62);
                DialogUtils.addSecondaryButton(dialogHost, context.getText(R.string.button_no_thanks), null, 6);
                return unitResult;
            case 6:
                Context context2 = (Context) obj;
                // Unlike the dialog branches, this returns a new survey question, so the caller
                // receives a TextQuestion rather than the unit result.
                SurveyQuestionType surveyQuestionType = SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK;
                CharSequence text = context2.getText(R.string.survey_thanks_and_other_feedback_title);
                // The thanks text is the title and the content description, and the prompt passed in
                // is the empty string.
                return new TextQuestion(surveyQuestionType, "", text, text, null, null);
            case 7:
                // Builds a permission prompt with a shield icon and a message that combines a
                // title and body text; the dismiss listener is set to null after the button is
                // added.
                DialogHost dialogHost2 = (DialogHost) obj;
                DialogUtils.setIcon(dialogHost2, R.drawable.ic_ip_act_shield, 2);
                Context context3 = dialogHost2.context;
                DialogUtils.setMessage(dialogHost2, MessageTextHelper.withTitle(context3, R.string.dialog_permission_required_title, dialogHost2, R.string.usage_stats_permission_text), 6);
                DialogUtils.addPrimaryButton(dialogHost2, context3.getText(R.string.button_grant_permission), null, false, false, null, 62);
                dialogHost2.setOnDismissListener(null);
                return unitResult;
            case 8:
                // Returns the loader's label field directly without calling anything on it.
                return ((IconLoader) obj).label;
            case 9:
                AnimationBuilder animationBuilder = (AnimationBuilder) obj;
                AnimationTiming.Companion.getClass();
                // Adds two keyframes at the same 0.1 position that differ only in their second
                // argument.
                animationBuilder.addKeyframe(0.1F, 5, 0);
                animationBuilder.addKeyframe(0.1F, 6, 0);
                return unitResult;
            case 10:
                View view = (View) obj;
                ActivityCompanion activityCompanion = WallpaperCollectionActivity.Companion;
                // Opens the fixed help article using the clicked view's context, so the argument
                // here must be a View.
                ObjectsUtil.openUrl(view.getContext(), "https://help.app.example/article/59-klwp-integration");
                return unitResult;
            case 11:
                DialogHost dialogHost3 = (DialogHost) obj;
                Context context4 = dialogHost3.context;
                dialogHost3.setTitle(context4.getText(R.string.weather_location));
                // Tags the weather-location notice with a fixed string; the dialog also gets a
                // title and a single acknowledgement button.
                dialogHost3.tag = "WEATHER_LOCATION";
                DialogUtils.addPrimaryButton(dialogHost3, ButtonTextHelper.withMessage(context4, R.string.weather_location_notice, dialogHost3, 6, R.string.button_okay), null, false, false, null, 62);
                dialogHost3.setOnDismissListener(null);
                return unitResult;
            case 12:
                DialogHost dialogHost4 = (DialogHost) obj;
                Context context5 = dialogHost4.context;
                DialogUtils.setMessage(dialogHost4, MessageTextHelper.withTitle(context5, R.string.turn_on_location_title, dialogHost4, R.string.turn_on_location_message), 6);
                // Unlike the other buttons, this one gets an explicit ButtonConfig and passes 30
                // instead of 62 as its last argument.
                DialogUtils.addPrimaryButton(dialogHost4, context5.getText(R.string.button_change_settings), null, false, false, new ButtonConfig(3, 3, null), 30);
                dialogHost4.setOnDismissListener(null);
                return unitResult;
            case 13:
                return ((String) obj).toLowerCase(Locale.ROOT);
            case 14:
                // Computes x to the power 1.5, times 2.5, boxed as a Double. For x = 4 that is 8
                // times 2.5, giving 20.0, and a negative input yields NaN.
                return Math.pow((Double) obj, 1.5d) * (1 + 1.5d);
            case 15:
                DialogHost dialogHost5 = (DialogHost) obj;
                // Builds a tracking-permission dialog whose title is a formatted string with the
                // tracking title as its single argument; the dialog offers grant and decline
                // buttons.
                DialogUtils.setIcon(dialogHost5, R.drawable.ic_ip_act_shield, 2);
                Context context6 = dialogHost5.context;
                dialogHost5.setTitle(context6.getString(NPFog.d(2143884870), new Object[]{context6.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)}));
                DialogUtils.setMessage(dialogHost5, context6.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description), 6);
                DialogUtils.addPrimaryButton(dialogHost5, context6.getText(R.string.button_grant_permission), null, false, false, null, 62);
                DialogUtils.addSecondaryButton(dialogHost5, context6.getText(R.string.button_no_thanks), null, 6);
                return unitResult;
            case 16:
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                // Assembles the migration dialog in display order: a thank-you description, three
                // items, a continuation prompt, and then the positive and negative buttons. The
                // dialog is also marked cancelable and shows a divider.
                Context context7 = dialogBuilder.context;
                dialogBuilder.setTitle(context7.getText(R.string.digital_wellbeing_initiative));
                dialogBuilder.iconRes = R.drawable.ic_ip_act_sapling;
                dialogBuilder.showDivider = true;
                dialogBuilder.isCancelable = true;
                CollectionSizes.setDescription(dialogBuilder, context7.getText(R.string.wellbeing_initiative_thank_you) + " " + context7.getText(R.string.wellbeing_initiative_contribution), 14);
                // The first and third items carry a formatted description and a ProviderIndex and
                // pass 976. The second item has plain text and no index and passes 880.
                CollectionSizes.addItem(dialogBuilder, new Object(), context7.getText(R.string.wellbeing_initiative_v2_migration_results_title), CollectionSizes.formatDescription(dialogBuilder, context7.getText(R.string.wellbeing_initiative_v2_migration_results_description)), dialogBuilder.loadIcon(R.drawable.ic_ip_act_search), new ProviderIndex(9), false, 976);
                CollectionSizes.addItem(dialogBuilder, new Object(), context7.getText(R.string.wellbeing_initiative_v2_migration_plans_title), context7.getText(R.string.wellbeing_initiative_v2_migration_plans_description), dialogBuilder.loadIcon(R.drawable.ic_ip_act_clean_up), null, false, 880);
                CollectionSizes.addItem(dialogBuilder, new Object(), context7.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title), CollectionSizes.formatDescription(dialogBuilder, context7.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description)), dialogBuilder.loadIcon(R.drawable.ic_ip_act_file), new ProviderIndex(10), false, 976);
                CollectionSizes.setDescription(dialogBuilder, context7.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt), 14);
                CollectionSizes.setPrimaryAction(dialogBuilder, context7.getText(R.string.button_sure), null, 6);
                dialogBuilder.setNegativeButton(context7.getText(R.string.button_no_thanks), null);
                return unitResult;
            case 17:
                DialogHost dialogHost6 = (DialogHost) obj;
                Context context8 = dialogHost6.context;
                // Builds a single-button thank-you dialog with a heart icon, and the thank-you
                // message goes to the button helper.
                dialogHost6.setTitle(context8.getText(R.string.thank_you));
                DialogUtils.setIcon(dialogHost6, R.drawable.ic_ip_act_heart, 2);
                DialogUtils.addPrimaryButton(dialogHost6, ButtonTextHelper.withMessage(context8, R.string.wellbeing_initiative_thank_you, dialogHost6, 6, R.string.button_okay), null, false, false, null, 62);
                return unitResult;
            case 18:
                DialogHost dialogHost7 = (DialogHost) obj;
                Context context9 = dialogHost7.context;
                // Builds a confirmation dialog with the sapling icon whose confirm-button helper
                // carries the discontinued-version notice; the dismiss listener is then set to
                // null.
                dialogHost7.setTitle(context9.getText(R.string.are_you_sure));
                DialogUtils.setIcon(dialogHost7, R.drawable.ic_ip_act_sapling, 2);
                DialogUtils.addPrimaryButton(dialogHost7, ButtonTextHelper.withMessage(context9, R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice, dialogHost7, 6, R.string.button_confirm), null, false, false, null, 62);
                dialogHost7.setOnDismissListener(null);
                return unitResult;
            case 19:
                ((Refreshable) obj).refresh();
                return unitResult;
            default:
                // Reached for every variant other than 0 to 19, including negative ones, and
                // returns styled text rather than the unit result.
                Context context10 = (Context) obj;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                AppBrand.Companion.getClass();
                // The icon span is attached to a one-character space, so the icon appears ahead of
                // the text appended after it.
                builder.append(" ", IconSpans.of(context10, R.drawable.ic_ip_app_dralalio_launcher), 0);
                // Narrow no-break space between the icon and the text.
                builder.append('\u202f');
                builder.append(context10.getString(NPFog.d(2143884706)));
                return builder;
        }
    }
}
