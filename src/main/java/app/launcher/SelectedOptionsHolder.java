package app.launcher;

/** A chosen look of the built-in icon pack; with gives the look with one option changed. */
public interface SelectedOptionsHolder {
    SelectedOptionsHolder with(Object option);
}
