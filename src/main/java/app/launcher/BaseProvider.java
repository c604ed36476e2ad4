package app.launcher;

/** Something that provides a view hosted screens attach to. */
public interface BaseProvider {
}
