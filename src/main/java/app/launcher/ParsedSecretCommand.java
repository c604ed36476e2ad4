package app.launcher;

import java.util.List;

/** A typed command and the dot-separated segments after its name. */
public final class ParsedSecretCommand {
    public final SecretCommand command;
    public final List<String> pathSegments;

    public ParsedSecretCommand(SecretCommand command, List<String> pathSegments) {
        this.command = command;
        this.pathSegments = pathSegments;
    }
}
