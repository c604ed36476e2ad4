package app.launcher;

/** Resolves the icon a row of an app shows. */
public interface IconResolver {
}
