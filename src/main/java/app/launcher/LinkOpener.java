/*
 * Handles a click on one of two link entries in a prompt. Each branch logs a preference key and
 * formats a string resource into a URL. It then opens that URL with an ACTION_VIEW intent started
 * from the clicked event's activity. invoke always returns UnitResult.INSTANCE.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Arrays;

import np.NPFog;

public final class LinkOpener implements BinaryFunction {
    /**
     * Selects the link that invoke opens: 0 takes the case 0 branch, and any other value takes the
     * default branch.
     */
    public final int index;
    public final PromptHost host;
    public final DialogBuilder resources;

    public LinkOpener(PromptHost promptHost, DialogBuilder dialogBuilderKt, int n) {
        this.index = n;
        this.host = promptHost;
        this.resources = dialogBuilderKt;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        DialogBuilder dialogBuilderKt = this.resources;
        UnitResult unitResult = UnitResult.INSTANCE;
        PromptHost promptHost = this.host;
        int n = this.index;
        // The first argument must be a PromptClickEvent and the second a View, or these casts
        // throw ClassCastException.
        PromptResultEvent promptResultEvent = (PromptClickEvent)object;
        View view = (View)object2;
        switch (n) {
            default: {
                Logger.logPreference(promptHost.settings, "pref_discord");
                BaseActivity baseActivity = promptResultEvent.activity;
                Object[] formatArgs = new Object[]{unitResult};
                // Calling getClass() throws NullPointerException when resources is null, so a
                // missing builder fails before any intent is built.
                dialogBuilderKt.getClass();
                formatArgs = Arrays.copyOf(formatArgs, 1);
                // The resource id comes from NPFog.d, and Context.getString formats the single
                // argument, UnitResult.INSTANCE, into the string.
                String url = dialogBuilderKt.context.getString(NPFog.d(2143885307), formatArgs);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                DelayHelper.startActivity(intent, baseActivity, null);
                break;
            }
            // Runs the same steps with its own preference key and string resource; as the last
            // case it needs no break.
            case 0: {
                Logger.logPreference(promptHost.settings, "pref_telegram");
                BaseActivity baseActivity = promptResultEvent.activity;
                Object[] formatArgs = new Object[]{unitResult};
                dialogBuilderKt.getClass();
                formatArgs = Arrays.copyOf(formatArgs, 1);
                String url = dialogBuilderKt.context.getString(NPFog.d(2143884112), formatArgs);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                DelayHelper.startActivity(intent, baseActivity, null);
            }
        }
        return unitResult;
    }
}
