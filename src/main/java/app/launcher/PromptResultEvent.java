package app.launcher;

/** What a prompt reports when it is answered; the flows that showed it pass it on. */
public final class PromptResultEvent {
}
