package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Small lookups on a component's context and attributes.
 */
public class ComponentAccess {
    /** The dependency container as a component (a service such as the notification listener) reaches it. */
    public static ServiceContainer of(Context context) {
        // A new wrapper is made each call, around the scope found from the context.
        return new ServiceContainer(LauncherUtils.koin(context).scope);
    }

    /** A dimension resource as whole pixels. */
    public static int getDimen(Context context, int dimenRes) {
        return getDimensionPx(context, dimenRes);
    }

    /**
     * The texts of the parts joined by the separator pattern, as getConcatenatedString does; third
     * and fourth are further parts, or null for none. defaults is Kotlin's mask of the arguments
     * left at their defaults (the nulls).
     */
    public static String getText(Context context, int separatorRes, int first, int second, Integer third, Integer fourth, int defaults) {
        // For example, with separator "%1$s, %2$s" and parts A, B, C, this gives "A, B", then "A,
        // B, C".
        String joined = context.getString(separatorRes, context.getString(first), context.getString(second));
        // Only the nulls decide which parts are added; defaults is not read. A null third with a
        // set fourth still adds fourth.
        if (third != null) {
            joined = context.getString(separatorRes, joined, context.getString(third));
        }
        if (fourth != null) {
            joined = context.getString(separatorRes, joined, context.getString(fourth));
        }
        return joined;
    }

    // A dimension resource as whole pixels, as sizes and paddings take it.
    public static int getDimensionPx(Context context, int dimenRes) {
        // Rounded to whole pixels; a nonzero size is never rounded down to 0.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    // Fails when the attribute at index has no value, so a missing theme colour is not read as 0.
    public static void requireIndex(TypedArray typedArray, int index) {
        // hasValue is false for an attribute that is absent, so the caller fails here instead of
        // reading a default.
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    /** The two texts joined by formatRes's pattern (of two arguments). Bits of defaults mark arguments left out. */
    public static String concatText(Context context, int formatRes, int unused1, int unused2, CharSequence first,
                                    CharSequence second, int defaults) {
        // unused1, unused2 and defaults are not read; only first and second fill the pattern.
        return context.getString(formatRes, first, second);
    }

    /** The components the purchase screen registered for itself. */
    public static Resolver scopeOf(dralalio.launcher.purchase.ui.PurchaseProActivity activity) {
        return activity.scope;
    }

    /** The parts' texts joined by the separator pattern, as getText. */
    public static String buildSummary(Context context, int separatorRes, int first, int second, Integer third, Integer fourth, int defaults) {
        return getText(context, separatorRes, first, second, third, fourth, defaults);
    }

    public static float getDimension(Context context, int dimenRes) {
        // Unrounded, unlike getDimensionPx; for a size that is drawn, not laid out.
        return context.getResources().getDimension(dimenRes);
    }

    /** A new module registry, filled by declarations (handed the registry) before it is returned. */
    public static ItemRegistry create(ActionFunction declarations) {
        ItemRegistry registry = new ItemRegistry();
        // The declarations run before the return; if they throw, no registry is returned.
        declarations.invoke(registry);
        return registry;
    }
}
