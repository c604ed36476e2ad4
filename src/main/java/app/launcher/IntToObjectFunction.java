package app.launcher;

import java.util.function.IntFunction;

/** Maps each int of a stream to an object. */
public interface IntToObjectFunction extends IntFunction {
}
