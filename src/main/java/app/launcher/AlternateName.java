/*
 * Runtime-visible annotation holding one required name plus an optional array of alternate names,
 * empty by default.
 */
package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateName {

    String value();

    String[] alternate() default {};
}
