package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import java.util.Comparator;

import kotlin.coroutines.Continuation;

/**
 * An item of the launcher's model: its key, the package and user it belongs to, and its label;
 * its icon loads through the IconLoader it is.
 */
public abstract class AppState extends IconLoader implements Item {
    // The same key as the loader's, as the model's own key type.
    public final ItemKey componentKey;

    public AppState(String label, ItemKey componentKey, ItemInfo itemInfo, UploadConfig deps) {
        super(itemInfo, componentKey, label == null ? "" : label, new LineBreakInfo(label),
                IconExtras.NONE, null, deps);
        this.componentKey = componentKey;
    }

    /** An item without an icon of its own; the loader shows nothing for it. */
    @Override
    public Object fetchIcon(Context context, boolean badged, Continuation<? super Drawable> completion) {
        return null;
    }

    /** The view tells its label to accessibility services. */
    @Override
    public void bindView(ClickContext clickContext, View view, BaseItem handler, Bundle bundle) {
        view.setContentDescription(label);
    }

    public boolean isEnabled() {
        return true;
    }

    /** The group the item is listed under in the smart order; null for none. */
    public String getGroupName() {
        return null;
    }

    @Override
    public String getSortLabel() {
        return label == null ? "" : label;
    }

    @Override
    public String getSortName() {
        return itemInfo.packageName + "/" + componentKey.id;
    }

    /** By label as the locale sorts words, then by name. */
    public static final Comparator<Object> NAME_ORDER =
            (a, b) -> SortOrder.DEFAULT.compare((Item) a, (Item) b).direction();

    /**
     * Grouped: items of a group together, the groups by name and the items without one after
     * them; by label within a group.
     */
    public static final Comparator<Object> SMART_ORDER = (a, b) -> {
        String groupA = ((AppState) a).getGroupName();
        String groupB = ((AppState) b).getGroupName();
        if (groupA == null ? groupB != null : !groupA.equals(groupB)) {
            if (groupA == null) return 1;
            if (groupB == null) return -1;
            return groupA.compareTo(groupB);
        }
        return NAME_ORDER.compare(a, b);
    };
}
