package app.launcher;

/** Base of the static sequence helpers (SequenceUtils). */
public abstract class SequenceBase {
}
