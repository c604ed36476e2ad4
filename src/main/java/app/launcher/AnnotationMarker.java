package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Marks a class; read back at run time through AndroidCompat.getAnnotationsByType.
@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationMarker {
}
