package app.launcher;

/** The presenter of the component graph: reaches the main-thread scheduler and the application. */
public final class ThemePresenter {
    public final BackgroundAppProvider scheduler;
    public final ScopedProvider application;

    public ThemePresenter(BackgroundAppProvider scheduler, ScopedProvider application) {
        this.scheduler = scheduler;
        this.application = application;
    }
}
