package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * Makes a root-level component from the container it is requested in, by kind: 0 the settings,
 * 1 the system services, 2 the package manager, 3 the items database. Kinds 4 and 5, the
 * shortcut and notification stores, have no implementation in this build yet. Without a kind it
 * makes the rows of the home screen's fixed elements (search bar, clock, ...), by element id.
 */
public final class ElementFactory implements SuspendFunction {
    public final int kind;

    public ElementFactory() {
        // -1 marks no kind.
        this(-1);
    }

    public ElementFactory(int kind) {
        this.kind = kind;
    }

    public ItemEntity create(int elementId) {
        // Each call makes a new row with the given id and null as its second value.
        return new ItemEntity(elementId, null);
    }

    @Override
    public Object invoke(Object container, Object parameters) {
        // The container must be a ServiceContainer; anything else throws ClassCastException.
        ServiceContainer scope = (ServiceContainer) container;
        switch (kind) {
            case 0:
                // Every case resolves from the container at call time, so nothing is kept between
                // calls.
                return new SettingsSource((SharedPreferences) scope.resolve(ClassKeys.of(SharedPreferences.class), null, null));
            case 1:
                return new SystemServices(context(scope));
            case 2:
                return context(scope).getPackageManager();
            case 3:
                try {
                    // runBlocking holds the calling thread until the database is open; on the main
                    // thread, that stalls the UI for as long.
                    return ((DatabaseHandle) kotlinx.coroutines.BuildersKt.runBlocking(
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (coroutineScope, continuation) -> new DatabaseProvider(context(scope)).invoke(continuation))).database;
                } catch (InterruptedException e) {
                    // Sets the interrupt flag again, so code further up the stack still sees the
                    // interrupt.
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("interrupted while opening the database", e);
                }
            case 4:
                throw new UnsupportedOperationException("no ShortcutStore implementation yet");
            default:
                throw new UnsupportedOperationException("no NotificationStore implementation yet");
        }
    }

    private static Context context(ServiceContainer scope) {
        // Each case that needs a Context looks it up again through this.
        return (Context) scope.resolve(ClassKeys.of(Context.class), null, null);
    }
}
