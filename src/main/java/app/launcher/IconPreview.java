package app.launcher;

/** One sample icon of the preview, drawn in the look being chosen. */
public final class IconPreview {
    public final Object sample;
    public final SelectedOptionsHolder look;

    /**
     * Both fields are final, so a change of look needs a new preview.
     */
    public IconPreview(Object sample, SelectedOptionsHolder look) {
        this.sample = sample;
        this.look = look;
    }
}
