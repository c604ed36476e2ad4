package app.launcher;

/** An icon pack the launcher draws itself, with the default mapping instead of an appfilter. */
public interface DrawableHost {
}
