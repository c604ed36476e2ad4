package app.launcher;

/** What a class is bound to in a type map; see FileNames.singletonMap. */
public class TypeBinding {
}
