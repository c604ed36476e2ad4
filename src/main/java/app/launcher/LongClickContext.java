package app.launcher;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Carries out a tile's long press from the screen that shows the tile: opens the item's details
 * over the screen, in a content view of their own hosted by a FragmentHostDelegate.
 */
public class LongClickContext {
    public final Activity activity;
    /** The details shown now, or null. */
    public AppDetailsFragment shown;
    private ContentView content;

    public LongClickContext(Activity activity) {
        this.activity = activity;
    }

    /** Opens the details of item, whose parent is parent (null for a tile of the home list). */
    public AppDetailsFragment openDetails(IconLoader item, Object parent) {
        // Only one details view is kept: any open one is taken off before the new one is added.
        close();
        content = new ContentView(activity);
        // Added on top of the activity's own content and filling the window, so the details cover
        // the screen.
        activity.addContentView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FragmentHostDelegate host = new FragmentHostDelegate(new HostComponent(activity, content));
        KoinScope koin = LauncherUtils.koin(activity);
        // DetailsModule is resolved with the activity as its parameter; LauncherModel below needs
        // none.
        DetailsModule module = (DetailsModule) koin.get(JvmClassMappingKt.getKotlinClass(DetailsModule.class), null,
                () -> ParametersHolderKt.parametersOf(new Object[]{activity}));
        LauncherModel model = (LauncherModel) koin.get(JvmClassMappingKt.getKotlinClass(LauncherModel.class), null, null);
        FragmentArgs args = new FragmentArgs(host, item, parent);
        // close goes in as the callback the details are given, so they can take this content view
        // off again.
        AppDetailsFragment fragment = new AppDetailsFragment(null, args, new DetailsCallbacks(null), new DetailsHost(),
                null, new DetailsDataSource(model), new AppWidgetKey(this::close), module);
        content.addView(fragment.view);
        // Resumed only after its view is in the content view.
        fragment.onResume();
        shown = fragment;
        return fragment;
    }

    /** Takes the shown details off the screen, if any are. */
    public void close() {
        // A second call finds content null and leaves the views alone; shown is cleared either
        // way.
        if (content != null) {
            ((ViewGroup) content.getParent()).removeView(content);
            content = null;
        }
        shown = null;
    }

    /** Opens the details from a long press on from; the press is used. */
    public boolean onLongClick(IconLoader item, View from) {
        // The pressed view is not used; the details open as for a tile of the home list.
        openDetails(item, null);
        return true;
    }
}
