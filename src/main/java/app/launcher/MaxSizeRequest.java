package app.launcher;

/** The root widget of a constraint layout: the layout's own size, which bounds its children. */
public class MaxSizeRequest extends ParentNode {
}
