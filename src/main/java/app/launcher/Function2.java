package app.launcher;

/**
 * A function of two arguments; a suspending block takes its receiver and its continuation.
 */
public interface Function2<P1, P2, R> {
    /**
     * The receiver comes first and the continuation second.
     */
    R invoke(P1 p1, P2 p2);
}
