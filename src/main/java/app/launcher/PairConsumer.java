package app.launcher;

/** A call made with two arguments, such as a remote call given its session and its result holder. */
public interface PairConsumer {
    void accept(Object first, Object second);
}
