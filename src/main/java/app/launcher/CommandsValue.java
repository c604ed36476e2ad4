package app.launcher;

import java.util.Set;

/** The commands a player takes now (play/pause, seek, skip), by their numbers. */
public final class CommandsValue {
    /**
     * The set is kept as passed; a command number in it can be used now.
     */
    public final Set<Integer> commands;

    public CommandsValue(Set<Integer> commands) {
        this.commands = commands;
    }
}
