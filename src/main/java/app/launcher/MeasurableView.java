package app.launcher;

/** A view that measures itself together with the widgets its own widget holds. */
public interface MeasurableView {
    /**
     * Measures the view for request under the given width and height specs.
     */
    void measure(WidgetMeasureRequest request, int widthSpec, int heightSpec);
}
