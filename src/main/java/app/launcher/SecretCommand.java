/*
 * Each constant carries the name typed, a help text and who may run it.
 */
package app.launcher;

/** The commands typed into search after a slash. */
public enum SecretCommand {
    SHORTCUT("shortcut", "Adds a shortcut to the given target.", CommandAccess.PUBLIC),
    /**
     * DEBUG has a null description, so any code showing help text must allow for null.
     */
    DEBUG("debug", null, CommandAccess.INTERNAL_ONLY);

    public final String commandName;
    public final String description;
    public final CommandAccess access;

    SecretCommand(String commandName, String description, CommandAccess access) {
        this.commandName = commandName;
        this.description = description;
        this.access = access;
    }
}
