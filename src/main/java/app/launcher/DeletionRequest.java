package app.launcher;

/** A measurement request the client takes; no part of it is read, since the call ends before passing it on. */
public final class DeletionRequest {
}
