package app.launcher;

/** Where a purchased product came from, as the purchase report carries it. */
public interface ProductOrigin {
}
