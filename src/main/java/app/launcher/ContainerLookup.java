package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Looks a component up in the container when it is first needed, so that two components can
 * reach each other without one having to exist before the other. The kind names the entry.
 */
public final class ContainerLookup implements Function0<Object> {
    public final ServiceContainer container;
    public final int kind;

    public ContainerLookup(ServiceContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Not cached, so every invoke asks the container again.
        return container.resolve(key(kind), null, null);
    }

    /** The entry each kind reaches: the controllers the view models and the sync call back into. */
    static KClass key(int kind) {
        // Kinds 2, 4 and 6 reach the favorites controller. Every other kind, unknown ones
        // included, falls to the home controller.
        switch (kind) {
            case 2:
            case 4:
            case 6:
                return ClassKeys.of(FavoritesController.class);
            default:
                // 1 (settings), 3 (drawer), 5 (home) and 7 (sync) reach the home controller.
                return ClassKeys.of(HomeController.class);
        }
    }
}
