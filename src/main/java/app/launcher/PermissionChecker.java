package app.launcher;

/** The permissions' component, registered by the launcher's setup under its own type. */
public final class PermissionChecker {
}
