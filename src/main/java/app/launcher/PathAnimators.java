/*
 * Creates an ObjectAnimator that moves a property along a Path; because no converter is passed,
 * the property must take PointF values.
 */
package app.launcher;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimators {
    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
