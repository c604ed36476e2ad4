package app.launcher;

/** A value a profile cache reads its platform services through, made when first asked for. */
public interface ChangeListenerValue {
}
