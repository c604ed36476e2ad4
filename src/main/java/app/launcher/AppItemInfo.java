package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * An installed app in the workspace: one launchable activity of a user profile, with the catalog's
 * label, icon, category and colour, and its place in the grid (page, column and row follow from
 * its slot index in a grid of cols by rows).
 */
public final class AppItemInfo extends AppState implements AppInfo, IconContinuation {
    public final ModelEntry entry;
    public final UserProfile userKey;
    public final ComponentName component;
    public final boolean isHidden;
    public final int flags;
    public final int page;
    public final int cellX;
    public final int cellY;

    public AppItemInfo(ModelEntry entry, int cols, int rows) {
        // String.valueOf turns a null label into the text "null".
        super(String.valueOf(entry.iconEntry.label), new ItemKey(entry.index, ItemKey.TYPE_APP),
                new ItemInfo(entry.component.getPackageName(), entry.profile.handle),
                UploadConfig.of(entry.iconProvider.source));
        this.entry = entry;
        this.userKey = entry.profile;
        this.component = entry.component;
        this.flags = entry.flags;
        // Fixed at construction; later changes to the entry's flags don't reach it.
        this.isHidden = (entry.flags & ModelEntry.FLAG_HIDDEN) != 0;
        // In long, as a page that scrolls has Integer.MAX_VALUE rows.
        long perPage = Math.max(1L, (long) cols * rows);
        // Cols or rows of 0 give one slot per page. Example: cols 4 and rows 5 give 20 per page,
        // and index 47 is page 2, cellX 3, cellY 1.
        this.page = (int) (entry.index / perPage);
        // With cols 0, every slot sits in column 0 and row 0.
        this.cellX = cols > 0 ? entry.index % cols : 0;
        this.cellY = cols > 0 ? (int) ((entry.index % perPage) / cols) : 0;
    }

    /** The row id of the app in the icon lists: its key, type and slot in one int. */
    public int getId() {
        return componentKey.hash();
    }

    /** The app's own component, which names its package. */
    public ComponentName getAppKey() {
        return component;
    }

    /**
     * The button an app's row shows when the screen gives it none of its own: an empty circle to
     * pick it.
     */
    public IconExtras getDefaultAction() {
        // One static button serves every app, so a change to it shows on all of them.
        return PICK_ACTION;
    }

    /** In a selection list an app's row shows the same empty circle. */
    @Override
    public AppBadge getBadge() {
        return PICK_ACTION;
    }

    @Override
    public ComponentName getKey() {
        return component;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Created once and shared by every AppItemInfo.
     */
    private static final ActionButton PICK_ACTION =
            new ActionButton(dralalio.launcher.R.drawable.ic_circle_small, null, 0);

    @Override
    public int getBadgeCount() {
        // An app never shows a count badge.
        return 0;
    }

    @Override
    public String getCategory() {
        // May be null; getGroupName and getSubtitle answer the same value.
        return entry.category;
    }

    @Override
    public String getGroupName() {
        return entry.category;
    }

    @Override
    public String getSortName() {
        // The same for one activity in two profiles, as the user is not part of it.
        return component.flattenToString();
    }

    @Override
    public String getClassName() {
        return component.getClassName();
    }

    @Override
    public CharSequence getDescription() {
        return entry.description;
    }

    @Override
    public ComponentName getComponent() {
        return component;
    }

    @Override
    public String getPackageName() {
        return component.getPackageName();
    }

    @Override
    public boolean isVisible() {
        return !isHidden;
    }

    /** The category the app is listed under, or nothing. */
    @Override
    public CharSequence getSubtitle() {
        return entry.category;
    }

    @Override
    public Set getTags() {
        return entry.tags;
    }

    @Override
    public boolean isSystemApp() {
        return (flags & ModelEntry.FLAG_SYSTEM_APP) != 0;
    }

    @Override
    public boolean isLocked() {
        return (flags & ModelEntry.FLAG_LOCKED) != 0;
    }

    @Override
    public boolean isEnabled() {
        // Enabled unless FLAG_DISABLED is set; flags of 0 mean enabled, visible and not a system
        // app.
        return (flags & ModelEntry.FLAG_DISABLED) == 0;
    }

    /** The intent that starts the app as the home screen's launcher does. */
    @Override
    public Intent[] getIntents() {
        // NEW_TASK lets a context that is not an activity start it; RESET_TASK_IF_NEEDED resets
        // the app's task when needed, as a launch from home does.
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Always exactly one intent.
        return new Intent[] {launch};
    }

    /** The icon as loaded, or, for a given density other than 0, loaded again at that density. */
    @Override
    public Drawable getIcon(int density) {
        // Density 0 or a missing provider answers the icon already loaded, without loading it
        // again.
        if (density == 0 || entry.iconProvider == null) return entry.iconEntry.icon;
        return entry.iconProvider.getIcon(component, userKey, density);
    }

    @Override
    public CharSequence getLabel() {
        return entry.iconEntry.label;
    }

    /**
     * The app's icon as the loader fetches it: the current icon pack's when it draws one for the
     * app, else the catalog's, else the app's own, else its letter icon; drawn at the screen's
     * density for its user.
     */
    @Override
    public Object fetchIcon(Context context, boolean badged, Continuation<? super Drawable> completion) {
        // Only an IconPackRepository can tint per app; any other factory gives the loaded icon at
        // once.
        if (iconFactory instanceof IconPackRepository) {
            IconTinter tinter = IconTinter.forApp(this, (IconPackRepository) iconFactory);
            // Answers what the suspending loader answers, which is the suspension marker while it
            // waits.
            return IconLoadContinuationKt.loadIcon(tinter, context, true, completion);
        }
        // Returned directly, so this path never suspends.
        return getIcon(0);
    }

    /** A tap on the view starts the app in its user. */
    @Override
    public void bindView(ClickContext clickContext, View view, BaseItem handler, Bundle bundle) {
        view.setContentDescription(label);
        // The profile's handle is passed, so the app opens in its own profile.
        view.setOnClickListener(v -> clickContext.startApp(component, userKey.handle, v));
    }

    /** The catalog's colour for the app, 0 when it has none. */
    public int getColor() {
        return entry.color;
    }

    @Override
    public long getInstallTime() {
        return entry.installTime;
    }

    @Override
    public long getLastUpdateTime() {
        return entry.lastUpdateTime;
    }

    @Override
    public String toString() {
        return "AppItemInfo(" + componentKey + ", " + component.flattenToShortString() + ")";
    }

    /** The catalog entry the app's launch info is read from. */
    public ModelEntry getShortcutInfo() {
        return entry;
    }

    /** One bit for the app's category, so apps of a category share it; 0 for no category. */
    public long getGroupMask() {
        // hashCode & 63 picks one of 64 bits, even for a negative hash, so two categories can
        // share a bit. Example: a hash of 70 sets bit 6.
        return entry.category == null ? 0L : 1L << (entry.category.hashCode() & 63);
    }
}
