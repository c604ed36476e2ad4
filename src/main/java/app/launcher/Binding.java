package app.launcher;

/** A component binding: what a type resolves to. Its entries wrap it; see BindingEntry. */
public class Binding {
}
