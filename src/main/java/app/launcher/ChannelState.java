package app.launcher;

/** What a channel operation reports when it could not deliver; ClosedWithCause says the channel is closed. */
public abstract class ChannelState {
}
