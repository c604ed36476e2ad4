package app.launcher;

/** The profile source's further lookup type, for callers that may find no profile. */
public interface MaybeKey {
}
