package app.launcher;

/** The messaging service's state, shared by its instances. */
public final class MessagingState {
}
