package app.launcher;

import java.util.Comparator;

/** Orders apps: kind 1 by label, ignoring case, then by component so equal labels keep an order. */
public final class AppItemComparator implements Comparator<AppItemInfo> {
    public final int kind;

    public AppItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppItemInfo a, AppItemInfo b) {
        switch (kind) {
            case 1: {
                // A null label sorts as empty, so it comes before any labelled app.
                int byLabel = String.CASE_INSENSITIVE_ORDER.compare(
                        a.label == null ? "" : a.label, b.label == null ? "" : b.label);
                // Ties fall to ComponentName order, which is package, then class.
                return byLabel != 0 ? byLabel : a.component.compareTo(b.component);
            }
            default:
                // Any kind but 1 fails on its first comparison, not when the comparator is built.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
