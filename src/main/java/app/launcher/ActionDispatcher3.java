/*
 * A function object whose behaviour is picked by an integer fixed at construction: invoke switches
 * on that id and casts its single argument to the type the chosen branch expects. Ids 0 to 14 add
 * one provider class reference, or two for id 4, to a Binding's types collection. Other ids set up
 * an AnimationBuilder or fill in a DialogHost's title, message and buttons from string resources.
 * The rest read a label or serialized text, or run a task. Branches that only have side effects
 * return UnitResult.VALUE, and an argument of the wrong type for the id fails with
 * ClassCastException.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$NldVariant;

import java.util.ArrayList;
import java.util.Collection;

// Several small functions share this class; the id given at construction picks one.
public final class ActionDispatcher3 implements ActionFunction {
    /**
     * Selects the branch invoke takes; it is final, so one instance always performs the same
     * action.
     */
    public final int switching_field;

    /**
     * Any int is accepted here; an id outside 0 to 28 is handled by the default branch, which
     * treats the argument as an ActionRunnable.
     */
    public ActionDispatcher3(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj itself, so the caller must pair the id with the matching argument
        // type; for example, id 16 requires an AnimationBuilder.
        switch (this.switching_field) {
            case 0: {
                Binding binding = (Binding) obj;
                // The result of plus is written back to binding.types, so later readers of the
                // same Binding see the added class reference; cases 1 to 14 repeat this pattern
                // with a different class.
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(SessionProvider.class));
                return UnitResult.VALUE;
            }
            case 1: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(PreferenceProvider.class));
                return UnitResult.VALUE;
            }
            case 2: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(StartupListener.class));
                return UnitResult.VALUE;
            }
            case 3: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(AccountProvider.class));
                return UnitResult.VALUE;
            }
            case 4: {
                Binding binding = (Binding) obj;
                // Two types are registered: the PurchaseProvider addition is stored first and then
                // used as the base for adding PurchaseObserver, so the second step builds on the
                // first.
                ArrayList list = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(PurchaseProvider.class));
                binding.types = list;
                binding.types = CollectionUtils.plus(list, ClassRefs.of(PurchaseObserver.class));
                return UnitResult.VALUE;
            }
            case 5: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(IconProvider.class));
                return UnitResult.VALUE;
            }
            case 6: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(AppListProvider.class));
                return UnitResult.VALUE;
            }
            case 7: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(UserDataSource.class));
                return UnitResult.VALUE;
            }
            case 8: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(NotificationProvider.class));
                return UnitResult.VALUE;
            }
            case 9: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(CoroutineScope.class));
                return UnitResult.VALUE;
            }
            case 10: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(WidgetProvider.class));
                return UnitResult.VALUE;
            }
            case 11: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(SearchProvider.class));
                return UnitResult.VALUE;
            }
            case 12: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(ThemeProvider.class));
                return UnitResult.VALUE;
            }
            case 13: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(BackupProvider.class));
                return UnitResult.VALUE;
            }
            case 14: {
                Binding binding = (Binding) obj;
                binding.types = CollectionUtils.plus((Collection) binding.types, ClassRefs.of(StatsProvider.class));
                return UnitResult.VALUE;
            }
            case 15:
                // Both casts must hold, so the holder's value has to be a HostEntry; the label is
                // returned directly instead of UnitResult.VALUE.
                return ((HostEntry) ((HostHolder) obj).value).label;
            case 16:
                AnimationBuilder animationBuilder = (AnimationBuilder) obj;
                // Uses different configure arguments from cases 18 and 19, which pass the
                // identical values (0.33F, 1, 10) and so produce the same setup.
                animationBuilder.configure(0.1F, 3, 0);
                return UnitResult.VALUE;
            case 17:
                DialogHost dialogHost = (DialogHost) obj;
                Context context = dialogHost.context;
                // The title and summary resources are combined through setTextAndGet, and the
                // result is passed to DialogUtils.message; the dialog gets a single okay button.
                DialogUtils.message(dialogHost, SupportUtils.setTextAndGet(context, R.string.niagara_button_configure_title, dialogHost, R.string.niagara_button_configure_summary), 6);
                DialogUtils.setPrimaryButton(dialogHost, context.getText(R.string.button_okay), null, false, false, null, 62);
                return UnitResult.VALUE;
            case 18:
                AnimationBuilder animationBuilder2 = (AnimationBuilder) obj;
                animationBuilder2.configure(0.33F, 1, 10);
                return UnitResult.VALUE;
            case 19:
                AnimationBuilder animationBuilder3 = (AnimationBuilder) obj;
                animationBuilder3.configure(0.33F, 1, 10);
                return UnitResult.VALUE;
            case 20:
                DialogHost dialogHost2 = (DialogHost) obj;
                Context context2 = dialogHost2.context;
                // Unlike the other dialog cases, the title and message are set directly on the
                // host, and the message call passes an extra string argument.
                dialogHost2.setTitle(context2.getText(R.string.restore_membership));
                dialogHost2.setMessage(context2.getText(R.string.restore_purchase_description), "https://help.app.example/article/138-restore-purchase");
                DialogUtils.setPrimaryButton(dialogHost2, context2.getText(R.string.button_continue), null, false, false, null, 62);
                // The secondary action is cleared, so the dialog offers only the continue button.
                dialogHost2.setSecondaryAction(null);
                return UnitResult.VALUE;
            case 21:
                // Does the same as the default branch: it runs the ActionRunnable and returns
                // whatever run produces.
                return ((ActionRunnable) obj).run();
            case 22:
                DialogHost dialogHost3 = (DialogHost) obj;
                Context context3 = dialogHost3.context;
                // Shows the contact-support text for a failed purchase or restore with an okay
                // button; the call pattern matches case 17.
                DialogUtils.message(dialogHost3, SupportUtils.setTextAndGet(context3, R.string.purchase_failed_button_contact, dialogHost3, R.string.restore_purchase_contact_support), 6);
                DialogUtils.setPrimaryButton(dialogHost3, context3.getText(R.string.button_okay), null, false, false, null, 62);
                return UnitResult.VALUE;
            case 23:
                DialogHost dialogHost4 = (DialogHost) obj;
                Context context4 = dialogHost4.context;
                DialogUtils.message(dialogHost4, SupportUtils.setTextAndGet(context4, R.string.are_you_sure, dialogHost4, R.string.account_sign_out_description), 6);
                // Sign-out confirmation; the primary-button call differs from the okay dialogs in
                // its fourth argument and last number, and case 24 uses the same values.
                DialogUtils.setPrimaryButton(dialogHost4, context4.getText(R.string.account_sign_out), null, true, false, null, 58);
                dialogHost4.setSecondaryAction(null);
                return UnitResult.VALUE;
            case 24:
                DialogHost dialogHost5 = (DialogHost) obj;
                Context context5 = dialogHost5.context;
                DialogUtils.message(dialogHost5, SupportUtils.setTextAndGet(context5, R.string.account_remove_email_confirmation_dialog_title, dialogHost5, R.string.account_remove_email_confirmation_dialog_text), 6);
                // Email-removal confirmation built the same way as case 23, including clearing the
                // secondary action.
                DialogUtils.setPrimaryButton(dialogHost5, context5.getText(R.string.account_remove_email), null, true, false, null, 58);
                dialogHost5.setSecondaryAction(null);
                return UnitResult.VALUE;
            case 25:
                DialogHost dialogHost6 = (DialogHost) obj;
                // The action tag is set before the title and state, so the host already carries
                // "SIGN_IN" when the loading state is installed.
                dialogHost6.action = "SIGN_IN";
                dialogHost6.setTitle(dialogHost6.context.getText(R.string.loading));
                dialogHost6.setState(new LoadingState(3, 1, null));
                // The visibility flag is changed only after setState has run, so it applies to
                // whichever state the host holds at that point.
                dialogHost6.state.visible = false;
                return UnitResult.VALUE;
            case 26:
                // Returns the variant's serialized form as text; the cast fails with
                // ClassCastException if getSerialized returns something that is not a
                // CharSequence.
                return (CharSequence) ((NldConfig$NldVariant) obj).getSerialized();
            case 27:
                // Identity mapping: the argument is returned as it is, so a CharSequence passes
                // through and any other non-null object throws ClassCastException.
                return (CharSequence) obj;
            // The task is run only for its side effects; nothing it might return is passed on, and
            // the caller always gets UnitResult.VALUE.
            case 28:
                ((Task) obj).run();
                return UnitResult.VALUE;
            default:
                return ((ActionRunnable) obj).run();
        }
    }
}
