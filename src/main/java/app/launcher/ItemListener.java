package app.launcher;

import java.util.List;

/** A sheet's preview header: shows the provider's rows, read again on each change of the choice. */
public final class ItemListener implements HeaderStyle {
    public final ItemsProvider provider;
    /** The icon pack sections the preview belongs to. */
    public Object sections;
    public List<Object> preview;

    /** The thumbnails a dialog's row shows once loaded; null for a preview header. */
    public final ThumbnailListLoader loader;

    public ItemListener(ItemsProvider provider) {
        this.provider = provider;
        this.loader = null;
    }

    public ItemListener(ThumbnailListLoader loader) {
        this.provider = null;
        this.loader = loader;
    }

    public void refresh() {
        preview = provider.items();
    }

    /**
     * Reads the preview again, since the choice may have changed, and gives its row for the sample
     * the label names; null when no row shows that sample.
     */
    public IconPreview resolveEntry(String label) {
        refresh();
        for (Object row : preview) {
            if (row instanceof IconPreview && String.valueOf(((IconPreview) row).sample).equals(label)) {
                return (IconPreview) row;
            }
        }
        return null;
    }
}
