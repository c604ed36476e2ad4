package app.launcher;

/** What made a host ask its factory for a part. */
public interface HostEvent {
}
