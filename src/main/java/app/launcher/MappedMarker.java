package app.launcher;

/** Marks a Kotlin-typed collection whose iterator may remove elements. */
public interface MappedMarker {
}
