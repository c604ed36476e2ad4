package app.launcher;

/** A feature that needs a permission: it says why, for the permission it names. */
public interface PermissionAction {
    CharSequence getPrompt(String permissionName);
}
