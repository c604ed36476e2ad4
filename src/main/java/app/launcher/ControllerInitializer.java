package app.launcher;


import java.text.Collator;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function0;

/**
 * Makes the contact search's parts on first use: kind 0 the header row above the contacts found,
 * kind 1 the order of contact names in the user's language.
 */
public final class ControllerInitializer implements Function0<Object> {
    public final ContactSearchController controller;
    public final int kind;

    public ControllerInitializer(ContactSearchController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // This is the header row with the contacts icon in the search category; its other
                // arguments are null, zero or false.
                return ActionFactory.createAction(controller.actionFactory, R.string.contacts, null, 0,
                        null, R.drawable.ic_ip_act_user_circled, null, null, false,
                        ActionCategory.SEARCH, 0L, null, 0);
            case 1:
                // Accents and case do not split names that read alike.
                Collator collator = Collator.getInstance();
                collator.setStrength(Collator.PRIMARY);
                return collator;
            default:
                // Any kind other than 0 or 1 is a programming error and throws.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
