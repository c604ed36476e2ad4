package app.launcher;

/** Makes the rows of the home screen's fixed elements (search bar, clock, ...), by element id. */
public final class ElementFactory {
    public ItemEntity create(int elementId) {
        return new ItemEntity(elementId, null);
    }
}
