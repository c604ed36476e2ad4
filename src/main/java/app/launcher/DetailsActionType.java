package app.launcher;

import dralalio.launcher.R;

/**
 * The entries a details screen lists. The order is fixed: the screen reads ordinals 34 to 39 as
 * the floating button's entries (34 its header, 35 to 39 its actions), which fold into the one
 * NIAGARA_BUTTON_ACTIONS entry after them.
 */
public enum DetailsActionType {
    // An item's own entries (0-14).
    EDIT_POP_UP_PROMINENT(R.drawable.ic_ip_act_pen_tool, R.string.details_edit_pop_up),
    /**
     * The prominent and plain edit entries share icon and text; only their ordinals tell them
     * apart.
     */
    EDIT_ICON_OR_NAME_PROMINENT(R.drawable.ic_ip_act_pen_tool, R.string.details_edit_icon_or_name),
    EDIT_ICON_OR_NAME(R.drawable.ic_ip_act_pen_tool, R.string.details_edit_icon_or_name),
    APP_INFO(R.drawable.ic_ip_act_info, R.string.details_app_info),
    APP_HIDE(R.drawable.ic_ip_act_eye_crossed, R.string.app_options_app_list_blacklist_add),
    APP_UNINSTALL(R.drawable.ic_ip_act_delete, R.string.details_app_uninstall),
    FAVORITES_EDIT(R.drawable.ic_ip_act_star, R.string.details_favorites_edit),
    SHORTCUT_PIN_AND_ADD_TO_FAVORITES(R.drawable.ic_ip_act_star, R.string.details_shortcut_add_to_favorites),
    SHORTCUT_PIN_AND_ADD_TO_APP_LIST(R.drawable.ic_ip_act_add, R.string.details_shortcut_add_to_app_list),
    SHORTCUT_REMOVE_FROM_APP_LIST(R.drawable.ic_ip_act_delete, R.string.details_shortcut_remove_from_app_list),
    SHORTCUT_REMOVE_FROM_FEEDS(R.drawable.ic_ip_act_delete, R.string.details_shortcut_remove_from_feeds),
    WIDGET_RESIZE(R.drawable.ic_ip_act_scale, R.string.details_widget_resize),
    WIDGET_MOVE_AND_RESIZE(R.drawable.ic_ip_act_arrows_vertical, R.string.details_widget_move_and_resize),
    WIDGET_EDIT(R.drawable.ic_ip_act_sliders, R.string.details_widget_edit),
    WIDGET_TWO_COLUMNS(R.drawable.ic_ip_act_arrows_horizontal, R.string.details_widget_two_columns),
    // 15-19.
    WIDGET_FILL_SCREEN(R.drawable.ic_ip_act_scale, R.string.details_widget_fill_screen),
    WIDGET_REPLACE_CLOCK(R.drawable.ic_ip_act_timer, R.string.details_widget_replace_clock),
    WIDGET_ADD(R.drawable.ic_ip_act_widget, R.string.details_widget_add),
    WIDGET_REMOVE(R.drawable.ic_ip_act_delete, R.string.details_widget_remove),
    /**
     * Reuses the pop-up entry's icon and title at its own ordinal.
     */
    EDIT_PARENT_POP_UP(R.drawable.ic_ip_act_pen_tool, R.string.details_edit_pop_up),
    // The launcher's menu (20-22).
    LAUNCHER_DIVIDER,
    /**
     * LAUNCHER_DIVIDER and LAUNCHER_PRO_SCREEN get 0 for both resources through the no-argument
     * constructor.
     */
    LAUNCHER_SETTINGS(R.drawable.ic_ip_act_settings, R.string.pref_title),
    LAUNCHER_PRO_SCREEN,
    // An app's own shortcut, which its row starts (23).
    APP_SHORTCUT(R.drawable.ic_ip_act_launch, 0),
    // Kept free up to the button's block, so its ordinals stay at 34-39 (24-33).
    RESERVED_24, RESERVED_25, RESERVED_26, RESERVED_27, RESERVED_28,
    RESERVED_29, RESERVED_30, RESERVED_31, RESERVED_32, RESERVED_33,
    // The floating button's block (34-39).
    NIAGARA_BUTTON_HEADER,
    NIAGARA_BUTTON_TAP_ACTION,
    NIAGARA_BUTTON_SWIPE_UP_ACTION,
    NIAGARA_BUTTON_ICON_TYPE,
    NIAGARA_BUTTON_RESERVED_38,
    NIAGARA_BUTTON_RESERVED_39,
    // The one entry the button's block folds into (40).
    NIAGARA_BUTTON_ACTIONS(R.drawable.ic_ip_act_gesture_tap, R.string.details_button_actions);

    /** The row's icon and text; 0 for the entries that take theirs where they are made. */
    public final int iconRes;
    public final int titleRes;

    /**
     * 0 is no valid resource id, so whoever makes these rows must supply icon and text.
     */
    DetailsActionType() {
        this(0, 0);
    }

    DetailsActionType(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
