package app.launcher;

import java.util.function.Consumer;

/** A consumer of the elements of a stream. */
public interface ObjectConsumer extends Consumer {
}
