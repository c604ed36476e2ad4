package app.launcher;

/** A class's companion, which its static helpers are reached through. */
public final class CoreIntrinsics {
}
