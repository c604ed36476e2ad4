package app.launcher;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Delegates host operations to one HostComponent; the host, alias and copy fields all refer to the
 * same instance.
 */
public final class FragmentHostDelegate extends BaseHostFragment implements ToolbarHost, ScreenHost, ContentHost, WindowHost, ListenerHost, ViewHost, WindowStateHost, StateHost, ThemeHost, SheetHost {
    public final HostComponent host;
    public final HostComponent hostAlias;
    public final HostComponent hostCopy;
    public final Handler handler;
    public final StateHolder stateHolder;

    public FragmentHostDelegate(HostComponent hostComponent){
        super();
        this.host=hostComponent;
        // This Handler binds to the looper of the constructing thread, so the delegate has to be
        // created on a thread that has a looper.
        Handler handler2 = new Handler();
        this.hostAlias=hostComponent;
        this.hostCopy=hostComponent;
        this.handler=handler2;
        this.stateHolder=new StateHolder();
    }

    @Override
    public final LifecycleScope getHostScope() {
        return this.host.lifecycleScope;
    }

    /**
     * Intentionally does nothing when the host stops.
     */
    @Override
    public final void onHostStop() {
    }

    @Override
    public final ContentView getContentView() {
        return (ContentView) this.host.viewHolder.contentView;
    }

    @Override
    public final NavigatorType getNavigator() {
        return this.host.getNavigator();
    }

    @Override
    public final void addListener(ListenerType LisenerType) {
        this.host.addListener(LisenerType);
    }

    @Override
    public final View findView(int i) {
        return this.host.findViewById(i);
    }
 
    @Override
    public final void removeListener(ListenerType LisenerType) {
        this.host.removeListener(LisenerType);
    }

    @Override
    public final boolean isWindowAttached() {
        Window window = this.host.getWindow();
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    /** The host activity. */
    @Override
    public final Context getContext() {
        return this.host.activity;
    }

    /** A hosted list's loads run in the host's scope, so they end with the host. */
    @Override
    public final CoroutineScope getScope() {
        return this.host.lifecycleScope;
    }

    /** The rows start below what the content view keeps free at its top. */
    @Override
    public final Object getLayoutState() {
        return new MutableLayoutState(this.host.viewHolder.contentView.getPaddingTop());
    }

    /** The apps the launcher's list leaves out, as the launcher's model holds them now. */
    @Override
    public final Object getHiddenApps() {
        LauncherAppsModel apps = (LauncherAppsModel) LauncherUtils.koin(this.host.activity)
                .get(JvmClassMappingKt.getKotlinClass(LauncherAppsModel.class), null, null);
        List<AppItemInfo> hidden = new ArrayList<>();
        for (IconLoader item : apps.getExtraItems().items) {
            if (item instanceof AppItemInfo) hidden.add((AppItemInfo) item);
        }
        return new HiddenAppsState(hidden);
    }

    /**
     * Keeps the rows a hosted list last loaded as the delegate's state, and shows them as tiles in
     * the content view, in place of what it showed.
     */
    @Override
    public final void show(ItemsResult result) {
        this.stateHolder.setValue(result);
        RecyclerView list = new RecyclerView(this.host.activity, null);
        list.setLayoutManager(new LinearLayoutManager(this.host.activity));
        // Opaque, as the details are, over the screen the host shows on.
        list.setBackgroundColor(Color.WHITE);
        WorkspaceAdapter adapter = new WorkspaceAdapter(new TileContext(this.host.activity, new ClickContext(this.host.activity)), null);
        adapter.setItems((List) result.items);
        list.setAdapter(adapter);
        this.host.viewHolder.contentView.removeAllViews();
        this.host.viewHolder.contentView.addView(list);
    }

    /** The item's details open over the host; their actions edit its icon and name. */
    @Override
    public final void openEditor(Object item) {
        new LongClickContext(this.host.activity).openDetails((IconLoader) item, null);
    }

    /** Takes the hosted screen's views out of the content view they are laid out in. */
    @Override
    public final void close() {
        this.host.viewHolder.contentView.removeAllViews();
    }
}
