package app.launcher;

/** A dialog-state request for the picker of items to add, and where they go. */
public final class PickerRequest {
    /** Where picked items are added; null for the home screen's favorites. */
    public final Object target;

    /**
     * No check is made: any object, or null, is accepted as the target.
     */
    public PickerRequest(Object target) {
        this.target = target;
    }
}
