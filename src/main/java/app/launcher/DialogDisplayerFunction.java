package app.launcher;

import android.content.Context;
import android.view.View;

/**
 * A screen part that shows dialogs and sends intents through its host's dispatcher. The home
 * screen's prompts also read its preferences (resolver) and ask for the home role through it.
 */
public final class DialogDisplayerFunction extends DialogDisplayer {
    /**
     * The host's dispatcher; an IntentDispatcher where the host is an activity, a DialogPoster
     * where it posts the home screen's prompts.
     */
    public final Object dispatcher;
    public final Context context;
    public final PreferenceSource resolver;
    private final DialogDisplayer roleRequest;

    public DialogDisplayerFunction(Object dispatcher) {
        // Built this way, roleRequest and context are null. Only the dispatcher may be used, not
        // showAt or its callers.
        this(null, null, dispatcher, null);
    }

    public DialogDisplayerFunction(Context context, PreferenceSource resolver, Object dispatcher, DialogDisplayer roleRequest) {
        // This object is itself a displayer on context, but showAt asks through roleRequest.
        super(context);
        this.context = context;
        this.resolver = resolver;
        this.dispatcher = dispatcher;
        this.roleRequest = roleRequest;
    }

    /** A dialog's button: asks for the home role from the activity that holds the button. */
    public void showDialog(View button) {
        showAt(button);
    }

    /** Asks for the home role from the activity that holds anchor. */
    public void showAt(View anchor) {
        // This always asks (request true). Whether the role is already held is not passed on to
        // the caller.
        roleRequest.display(anchor, true);
    }

    /** As showAt, as a tapped row asks. */
    public void show(View anchor) {
        showAt(anchor);
    }
}
