package app.launcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** How tightly the operator it marks binds: a higher precedence is applied first. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OperatorInfo {
    /**
     * RUNTIME retention keeps this value readable through reflection on the marked type.
     */
    int precedence();
}
