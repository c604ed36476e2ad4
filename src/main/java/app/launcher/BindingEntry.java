package app.launcher;

/** A binding as a registry entry, with the kind of entry it is; 0 is the default kind. */
public final class BindingEntry {
    public final Binding binding;
    public final int kind;

    public BindingEntry(Binding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    public BindingEntry(Binding binding) {
        // A binding added without a stated kind becomes a default entry.
        this(binding, 0);
    }
}
