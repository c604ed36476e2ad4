package app.launcher;

import android.os.Handler;
import android.view.View;
import android.view.Window;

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
}
