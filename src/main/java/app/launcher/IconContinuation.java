package app.launcher;

import android.content.ComponentName;

import java.util.Comparator;

/**
 * The continuation a suspended call resumes, as compiled suspend calls hand it on; selection
 * screens also hold their apps as this type. An entry that is no app (a bare continuation) has no
 * key, label or badge and is never hidden.
 */
public interface IconContinuation {
    /** Selection lists by label, ignoring case, then by component; entries without either last. */
    Comparator<IconContinuation> sortKey = Comparator
            .comparing((IconContinuation app) -> app.getLabel() == null ? null : app.getLabel().toString(),
                    Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER))
            .thenComparing(IconContinuation::getKey, Comparator.nullsLast(ComponentName::compareTo));

    /**
     * With these defaults a bare entry sorts after every app, e.g. "apple", "Banana", then no
     * label. Equal labels fall back to the component, by package then class; two bare entries
     * compare equal.
     */
    default ComponentName getKey() {
        return null;
    }

    default CharSequence getLabel() {
        return null;
    }

    /** The button an app's row shows at its end. */
    default AppBadge getBadge() {
        return null;
    }

    default boolean isHidden() {
        return false;
    }
}
