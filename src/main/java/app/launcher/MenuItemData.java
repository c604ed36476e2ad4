/*
 * A MenuItem built from public fields: the title, condensed title, icon, check and visibility
 * setters store their argument and return this, and the matching getters read it back. The
 * resource-id overloads resolve through context and then go through the CharSequence or Drawable
 * setter, so each value has one storage path. Every other member returns 0, null or false, or
 * ignores its argument.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A menu item that is only data, as a toolbar's navigation hands its tap to the window callback:
 * a title, an optional icon and tint, check state and flags; it has no id, group, intent or
 * submenu, and the other setters keep their values.
 */
public final class MenuItemData implements MenuItem {
    public CharSequence title;
    public CharSequence titleCondensed;
    public Drawable icon;
    public ColorStateList iconTint;
    public boolean checkable;
    public boolean checked;
    public int flags;
    public int width;
    public int height;
    /**
     * Read only by setTitle(int) and setIcon(int), which dereference it, so it must be set before
     * either of them is called.
     */
    public Context context;
    /**
     * Both start true, so an item made without any setter calls reports itself shown and tappable.
     */
    public boolean visible = true;
    public boolean enabled = true;

    @Override
    public int getItemId() {
        // Id, group and order are all 0, so a window callback that tells items apart by id gets 0
        // for every one of these.
        return 0;
    }

    @Override
    public int getGroupId() {
        return 0;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        // Goes through setTitle(CharSequence) rather than the field, keeping a single place where
        // the title is stored.
        return setTitle(context.getText(title));
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        this.titleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // With title "Settings" and no condensed title set, this gives "Settings"; once a
        // condensed title is set, that one is returned instead.
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        return setIcon(context.getDrawable(iconRes));
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        return this;
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        return this;
    }

    @Override
    public char getNumericShortcut() {
        // A char of 0 here and in getAlphabeticShortcut stands for no shortcut key.
        return 0;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return 0;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        // Checkable and checked are kept apart: setChecked(true) on a non-checkable item still
        // stores true, and isChecked then reports it.
        this.checkable = checkable;
        return this;
    }

    @Override
    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        // The listener is not stored, so nothing in this class ever calls it back when the item is
        // clicked.
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        return this;
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public boolean expandActionView() {
        // No action view is ever held, so expanding, collapsing and the expanded query all report
        // false.
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        return this;
    }
}
