package app.launcher;

/** An event a dispatcher hands to its sink; PrimaryEvent and SecondaryEvent carry a value. */
public interface DispatchEvent {
}
