package app.launcher;

/** Is told the outcome of work it was handed to. */
public interface Callback2 {
}
