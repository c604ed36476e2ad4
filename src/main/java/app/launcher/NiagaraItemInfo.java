package app.launcher;

/** The floating launcher button as the parent of an item whose details are shown. */
public final class NiagaraItemInfo {
}
