package app.launcher;

/** The static side of a screen class, as its Kotlin-style Companion field names it. */
public class Companion {
}
