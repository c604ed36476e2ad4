package app.launcher;

/** A type a binding is also found under: what gives the posted notifications. */
public interface NotificationProvider {
}
