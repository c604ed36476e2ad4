package app.launcher;

/** The continuation a suspended call resumes, as compiled suspend calls hand it on. */
public interface IconContinuation {
}
