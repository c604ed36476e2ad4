package app.launcher;

import android.content.Context;
import android.util.TypedValue;

import common.KoinRegistry;
import common.ShapePart;

/**
 * Reads colours from the theme.
 */
public class ColorResolver2 {
    /** The activities that handle intent; bits of defaults mark the flags left at none. */
    public static java.util.List<android.content.pm.ResolveInfo> queryIntentActivities(android.content.pm.PackageManager packageManager, android.content.Intent intent, int defaults) {
        // Always queried with no flags, whatever defaults holds.
        return packageManager.queryIntentActivities(intent, 0);
    }

    /** The running dependency container's scopes; outer is its root scope, an Injector. */
    public final ContainerScopes manager;

    public ColorResolver2(ContainerScopes manager) {
        this.manager = manager;
    }

    /** The running dependency container; it is started by the first screen that opens. */
    public static ColorResolver2 getInstance() {
        // Reading the registry is the only check; it throws until the first screen has started the
        // container.
        KoinRegistry registry = ShapePart.koinApplication;
        if (registry == null) {
            throw new IllegalStateException("the dependency container is not started");
        }
        // Each call returns a new wrapper around the same root scope.
        return new ColorResolver2(new ContainerScopes(registry.scopes.rootScope));
    }

    /** The running dependency container's scopes; throws while none runs. */
    public static DependencyContext current() {
        return DependencyContext.current();
    }

    /** The running dependency container's root scope. */
    public static KoinScope getDefaultKoin() {
        KoinRegistry registry = ShapePart.koinApplication;
        if (registry == null) {
            throw new IllegalStateException("the dependency container is not started");
        }
        // The root scope must be a KoinScope, or this throws ClassCastException.
        return (KoinScope) registry.scopes.rootScope;
    }

    /** The scopes of the container; outer is the root one. */
    public static final class ContainerScopes {
        public final Object outer;

        public ContainerScopes(Object outer) {
            this.outer = outer;
        }
    }

    // The colour the context's theme gives attr. typedValue receives the lookup; null takes a
    // fresh one. defaultMask is Kotlin's mask of the arguments left at their defaults, and null
    // already marks the only one.
    public static int resolve(Context context, int attr, TypedValue typedValue, int defaultMask) {
        // A caller's TypedValue is overwritten here, so it can be reused across lookups without
        // allocating.
        TypedValue value = typedValue != null ? typedValue : new TypedValue();
        // resolveRefs is true, so references are followed until a colour or a resource id is left.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("theme has no value for attribute 0x" + Integer.toHexString(attr));
        }
        // An inline colour (any #rgb/#argb form) carries its ARGB in data and needs no resource
        // lookup.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // A colour resource (a state list among them) gives its default colour.
        return context.getColor(value.resourceId);
    }
}
