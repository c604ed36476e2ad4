package app.launcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The parameters of the expression function it marks, in order. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FunctionSpec {
    /**
     * The container Java fills when FunctionParam is written more than once.
     */
    FunctionParam[] value();
}
