package app.launcher;

/** How a sheet's header is drawn. */
public interface HeaderStyle {
}
