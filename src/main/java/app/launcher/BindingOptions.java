package app.launcher;

import java.util.Collection;

/**
 * Options for the setup's bindings, by index: each makes its component reachable under a further
 * type, the role it plays for its readers.
 */
public final class BindingOptions implements ActionFunction {
    public final int index;

    public BindingOptions(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object arg) {
        Binding binding = (Binding) arg;
        // A new collection is assigned rather than added to in place, as with a binding's further
        // types.
        binding.decorators = CollectionOps.plus((Collection) binding.decorators, ClassKeys.keyOf(role(index)));
        return UnitResult.INSTANCE;
    }

    // 0 billing, 1 the grid layout, 2 the permission checker, 3 the home layout, 4 the dock.
    private static Class role(int index) {
        switch (index) {
            case 0:
                return Billing.class;
            case 1:
                return LayoutStore.class;
            case 2:
                return Permissions.class;
            case 3:
                return Layout.class;
            default:
                // Every index other than 0 to 3, negative ones too, lands here.
                return ShortcutStore.class;
        }
    }
}
