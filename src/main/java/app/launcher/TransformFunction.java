package app.launcher;

/**
 * Maps an element of a list to the element a transformed view shows.
 */
public interface TransformFunction {
    /**
     * Gives what the view shows in place of element.
     */
    Object apply(Object element);
}
