package app.launcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the JSON key that tells which subclass a serialized object is. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassDiscriminator {
    /**
     * RUNTIME retention lets a serializer read this from the class by reflection.
     */
    String discriminator();
}
