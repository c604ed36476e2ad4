package app.launcher;

/** Formats the labels of the launcher's items. A component the container resolves by type. */
public interface LabelFormatter {
}
