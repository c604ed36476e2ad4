package app.launcher;

/** The continuation a suspended database call resumes. */
public interface IconIdContinuation extends IconContinuation {
}
