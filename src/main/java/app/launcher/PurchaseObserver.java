package app.launcher;

/** A type a binding is also found under: what is told when purchases change. */
public interface PurchaseObserver {
}
