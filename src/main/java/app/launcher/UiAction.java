package app.launcher;

/**
 * Directions which relate to changing the UI.
 */
public enum UiAction {
    /** Directs the UI to scroll to the top. */
    SCROLL_TO_TOP,
    /** Directs the UI to scroll to the top smoothly. */
    SMOOTH_SCROLL_TO_TOP,
    /** Cancels scrolling of the recycler view. */
    SCROLL_RECYCLER_VIEW_CANCEL,
    /** Cancels any scrolling of the alphabet. */
    ALPHABET_SCROLL_CANCEL,
    /** Scrolls to the item info. */
    SCROLL_TO_ITEM_INFO,
    /** Blocks touch interception. */
    BLOCK_TOUCH_INTERCEPTION,
    /** Allows touch interception. */
    ALLOW_TOUCH_INTERCEPTION,
    /** Peeks (shows) the status bar */
    PEEK_STATUS_BAR,
    /** Hides the status bar */
    HIDE_STATUS_BAR,
    /** Shows the keyboard for the toolbar's text field. */
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT,
    /** Starts the 2023 easter egg. */
    START_EASTER_EGG_2023,
}
