package app.launcher;

/** The prompts a screen asks through its dialogs, by what they ask. */
public enum ActionCollectionId {
    /** Whether to add the item an app asks to pin to the home screen. */
    ADD_ITEM
}
