package app.launcher;

/** A widget that lays out widgets of its own, and whose view measures them itself. */
public class WidgetMeasureRequest extends ParentNode {
}
