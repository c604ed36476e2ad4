package app.launcher;

// The launcher's shared store of look settings (fonts among them), resolved from the container.
public interface DataStore {
}
