package app.launcher;

/** A type a binding is also found under: what gives the user's purchases. */
public interface PurchaseProvider {
}
