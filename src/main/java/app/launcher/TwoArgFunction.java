package app.launcher;

/**
 * A callback of two arguments, such as a prompt's button (the prompt and its view); a function
 * of two arguments too, so it can be launched as a coroutine block.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
    /**
     * Same method as Function2.invoke, so one implementation serves both uses.
     */
    @Override
    Object invoke(Object first, Object second);
}
