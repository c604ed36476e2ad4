package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Further names a JSON property or enum value is also read under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNamesAnnotation {
    /**
     * Kept at runtime so the names can be read by reflection.
     */
    String[] names();
}
