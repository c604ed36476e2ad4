package app.launcher;

/**
 * The entries a details screen lists. The order is fixed: the screen reads ordinals 34 to 39 as
 * the floating button's entries (34 its header, 35 to 39 its actions), which fold into the one
 * NIAGARA_BUTTON_ACTIONS entry after them.
 */
public enum DetailsActionType {
    // An item's own entries (0-14).
    EDIT_POP_UP_PROMINENT,
    EDIT_ICON_OR_NAME_PROMINENT,
    EDIT_ICON_OR_NAME,
    APP_INFO,
    APP_HIDE,
    APP_UNINSTALL,
    FAVORITES_EDIT,
    SHORTCUT_PIN_AND_ADD_TO_FAVORITES,
    SHORTCUT_PIN_AND_ADD_TO_APP_LIST,
    SHORTCUT_REMOVE_FROM_APP_LIST,
    SHORTCUT_REMOVE_FROM_FEEDS,
    WIDGET_RESIZE,
    WIDGET_MOVE_AND_RESIZE,
    WIDGET_EDIT,
    WIDGET_TWO_COLUMNS,
    // 15-19.
    WIDGET_FILL_SCREEN,
    WIDGET_REPLACE_CLOCK,
    WIDGET_ADD,
    WIDGET_REMOVE,
    EDIT_PARENT_POP_UP,
    // The launcher's menu (20-22).
    LAUNCHER_DIVIDER,
    LAUNCHER_SETTINGS,
    LAUNCHER_PRO_SCREEN,
    // Kept free up to the button's block, so its ordinals stay at 34-39 (23-33).
    RESERVED_23, RESERVED_24, RESERVED_25, RESERVED_26, RESERVED_27, RESERVED_28,
    RESERVED_29, RESERVED_30, RESERVED_31, RESERVED_32, RESERVED_33,
    // The floating button's block (34-39).
    NIAGARA_BUTTON_HEADER,
    NIAGARA_BUTTON_TAP_ACTION,
    NIAGARA_BUTTON_SWIPE_UP_ACTION,
    NIAGARA_BUTTON_ICON_TYPE,
    NIAGARA_BUTTON_RESERVED_38,
    NIAGARA_BUTTON_RESERVED_39,
    // The one entry the button's block folds into (40).
    NIAGARA_BUTTON_ACTIONS
}
