package app.launcher;

/**
 * Maps one Element to another.
 */
public interface Transformer {
    Element transform(Element element);
}
