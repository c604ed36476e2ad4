package app.launcher;

/** The continuation a suspending call of the launcher's hands its result to. */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
