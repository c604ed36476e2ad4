package app.launcher;

/** A further lookup type a binding may be found under: the status it reports. */
public interface StatusApi {
}
