package app.launcher;

/** A part that reads its dependencies from the running dependency container. */
public interface KoinComponent {
    /**
     * The scope the component's dependencies are resolved from.
     */
    KoinScope getKoin();
}
