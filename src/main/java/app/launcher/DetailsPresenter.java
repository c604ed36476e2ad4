package app.launcher;

/** Works the details screen of one item: the item and what its actions use. */
public final class DetailsPresenter {
    public final LauncherItem item;
    public final AppWidgetFactory widgetFactory;
    public final DefaultErrorHandler errorHandler;

    public DetailsPresenter(LauncherItem item, AppWidgetFactory widgetFactory, DefaultErrorHandler errorHandler) {
        this.item = item;
        this.widgetFactory = widgetFactory;
        this.errorHandler = errorHandler;
    }
}
