package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

/**
 * A base class for screen controllers. Two controllers are equal when they hold the same state instance.
 */
public abstract class ScreenController extends ControllerBase implements ControllerListener {

    /**
     * Items related to this controller
     */
    public List items = ContentMode.defaultMode;
    public Object fallbackValue = ContentMode.defaultMode;
    public final boolean rootFlag = true;
    public final boolean restorable = true;
    public final LazyValue componentProvider;
    public final LazyValue viewModelProvider;
    public final Context context;
    public final SharedPreferences preferences;
    public final ColorPaletteBinder observable;
    public final CoroutineContextHolder listenerRegistry;
    public final ControllerHost host;
    public final ControllerAdapter adapter;
    public final ThemeSpec dispatcher;
    public final ScopeSource viewModel;
    /**
     * The state instance which represents this controller
     */
    public final ScreenState state;
    public final ScreenController parent;
    public boolean attached;
    public ControllerScope scopeJob;
    /** Whether the screen still works; a screen cleared of it shows so at its next refresh. */
    public boolean active = true;

    public ScreenController(
            AppComponents app,
            ScreenState state,
            int[] viewIds,
            int updateFilterFlag
    ) {
        // Any flag value without bit 0x10 leaves the controller without a parent.
        this(app, state, viewIds, false, defaultParent(app, updateFilterFlag));
    }

    private static ScreenController defaultParent(AppComponents app, int flag) {
        // Bit 0x10 takes the host's current controller as the parent
        if ((flag & 0x10) != 0) {
            ScreenController component = ((DetailsHost) app.detailsHost.getValue()).currentController;
            return component != null ? component : null;
        } else
            return null;
    }

    public ScreenController(
            AppComponents app,
            ScreenState state,
            int[] viewIds,
            boolean isRestorable,
            ScreenController parent
    ) {
        super(viewIds, isRestorable);
        this.state = state;
        this.parent = parent;
        this.componentProvider = app.detailsHost;
        this.viewModelProvider = app.detailsCallbacks;
        this.context = app.context;
        this.preferences = app.preferences;
        this.observable = app.palette;
        this.listenerRegistry = app.registry;
        this.host = app.host;
        this.dispatcher = app.themeSpec;
        this.adapter = app.adapter;
        this.viewModel = app.scopeSource;
    }

    @Override
    public void onBind() {
    }

    public List getAdapter() {
        return items;
    }
    
    /**
     * Passes the view to this controller's adapter.
     *
     * @param view the view related to this controller
     */
    public void bindView(View view) {
        ((ViewToggler) adapter).attachView(view);
    }

    public ScreenState findParent() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ScreenController)) return false;
        // Compares by identity, not equals(), so equal but distinct state objects give unequal
        // controllers.
        return ((ScreenController) o).state == state;
    }

    @Override
    public final void onChildAdded(ControllerHost index) {
    }

    @Override
    public void onListChanged(
            BadgeResult diff,
            List updatedItems,
            List added,
            List removed,
            List changed,
            boolean firstRun
    ) {
    }

    @Override
    public int hashCode() {
        // Hashes the state through its own hashCode, which stays consistent with the identity test
        // in equals.
        return Objects.hash(state);
    }

    @Override
    public final String toString() {
        return "Ls(" +
                "st=" + state +
                ')';
    }

    public boolean isRoot() {
        return rootFlag;
    }

    /**
     * Registers this controller, creates its scope and adds it to the host.
     */
    public void restoreFallback() {
        ((FeedDao) listenerRegistry).register(this);
        // The scope is created after registration; cancelScope reverses these steps, cancelling
        // first and unregistering last.
        scopeJob = BaseHostFragment.createScope(viewModel);
        ((ControllerHostImpl) host).controllers.add(this);
    }

    public boolean isRestorable() {
        return restorable;
    }

    public boolean onFabScroll(FloatingActionButton fab, float direction) {
        return false;
    }

    public ActionItem2 getDispatcher() {
        return null;
    }

    /*
     * Cancels this controller's scope, then removes it from the host and unregisters it
     */
    public void cancelScope() {
        ControllerScope scope;
        CancellationException exception;
        if (scopeJob == null) {
            scope = null;
        } else {
            scope = scopeJob;
        }
        // The message embeds toString, so the cancelled scope names the state it belonged to.
        exception = new CancellationException("Scope of " + this + " cancelled");
        exception.initCause(null);
        // A null scope is still passed here when restoreFallback never ran.
        AnimationHelper.cancel(scope, exception);
        ((ControllerHostImpl) host)
                .controllers.remove(this);
        ((FeedDao) listenerRegistry).unregister(this);
    }

    public final DetailsHost getComponent() {
        return (DetailsHost) componentProvider.getValue();
    }

    public final DetailsCallbacks getViewModel() {
        return (DetailsCallbacks) viewModelProvider.getValue();
    }

    @Override
    public final void onDestroy() {
    }

    public void onViewReady(View view) {
    }

    /**
     * Syncs the view model before registering with the palette, then submits the current items to
     * the host.
     */
    public void attach() {
        syncState();
        observable.updateFromState(this);
        getComponent().submitItems(getAdapter(), true);
    }

    /** Shows this controller's items in the details host, as its current controller. */
    public void show(DetailsHost host) {
        host.currentController = this;
        host.submitItems(getAdapter(), true);
    }

    /** Hands the current items to the host again, so that it shows the controller's state now. */
    public void refresh() {
        getComponent().submitItems(getAdapter(), true);
    }

    @Override
    public void onUpdate() {

    }

    /**
     * Clears the attached flag.
     */
    public void detach() {
        attached = false;
    }
    
    /**
     * Asks the host whether this controller (or its parent, if set) is ready
     * @return true if the host reports it ready, false otherwise
     */
    public boolean isReady() {
        // With a parent set, readiness is asked for the parent instead of this controller.
        return parent != null ? getComponent().isReady(parent) :
                getComponent().isReady();
    }

    /**
     * The view model is always refreshed, even when this controller is not the host's current one
     * and nothing else runs.
     */
    public final void syncState() {
        getViewModel().refresh();
        if (!isAttached())
            return;
        DetailsCallbacks vm = getViewModel();
        ValueHolder view;
        if (this instanceof AdapterState) {
            // An AdapterState writes the default value only once, until another controller resets
            // defaultApplied.
            if (!vm.defaultApplied) {
                view = vm.currentValue;
                if (!KeyComparator.areEqual(view.getValue(), vm.defaultValue)) {
                    view.setValue(vm.defaultValue);
                }
                vm.defaultApplied = true;
            }

        } else {
            // Other controllers claim the view model and clear defaultApplied, so the next
            // AdapterState applies its default again.
            vm.activeController = this;
            vm.defaultApplied = false;
            view = vm.currentValue;
            // Writes only on change, so observers of the value are not notified for an equal
            // value.
            if (!KeyComparator.areEqual(view.getValue(), fallbackValue)) {
                view.setValue(fallbackValue);
            }
        }
    }

    public boolean canHandleCode(int d, int index) {
        return false;
    }

    public final boolean isAttached() {
        DetailsHost component = getComponent();
        ScreenController attached;
        attached = component.currentController;
        ScreenController s;
        boolean same;
        if (attached == null) {
            s = null;
        } else {
            s = attached;
        }
        // Compares with equals, so a different controller over the same state also counts as
        // attached.
        same = KeyComparator.areEqual(s, this);
        return same;
    }

}
