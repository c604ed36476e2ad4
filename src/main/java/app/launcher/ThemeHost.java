package app.launcher;

/** A host whose theme hosted screens inherit. */
public interface ThemeHost {
}
