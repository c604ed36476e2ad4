package app.launcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names a parameter of the expression function it marks. */
@Repeatable(FunctionSpec.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FunctionParam {
    /**
     * Repeatable: several on one type are gathered into a FunctionSpec.
     */
    String name();
}
