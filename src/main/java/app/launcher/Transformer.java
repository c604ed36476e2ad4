package app.launcher;

import java.util.function.Function;

/**
 * Maps one Element to another.
 */
public interface Transformer extends Function {
    Element transform(Element element);

    // The mapping AndroidCompat.mapWith hands to Stream.map.
    @Override
    default Object apply(Object element) {
        return transform((Element) element);
    }
}
