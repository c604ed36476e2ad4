package app.launcher;

/** A section of the command list showing one group. */
public final class CommandSection {
    /**
     * The group is kept as a reference, so later changes to it show here.
     */
    public final CommandGroup group;

    public CommandSection(CommandGroup group) {
        this.group = group;
    }
}
