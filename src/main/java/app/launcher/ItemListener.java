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
        // Reads on the caller's thread, and needs a listener built with a provider.
        preview = provider.items();
    }

    /**
     * Reads the provider's rows again off the main thread, as a change of the choice needs, and
     * shows them: answers the new preview. choice is the change's and is not read.
     */
    public Object handle(Object choice, BaseContinuation continuation) {
        ContinuationState frame;
        // A resumed call comes back with its own frame, marked by the sign bit of its label;
        // clearing that bit reuses the frame.
        if (continuation instanceof ContinuationState
                && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // A first call gets a fresh frame that wraps the caller's continuation.
            frame = new ContinuationState(this, continuation);
        }
        Object rows = frame.result;
        switch (frame.label) {
            case 0:
                // A failure passed in at the start is thrown before any work is done.
                CoroutineUtils.throwUnchecked(rows);
                frame.state = this;
                // Label 1 marks where to resume once the read off the main thread completes.
                frame.label = 1;
                rows = ContinuationBase.runOnIo(provider::items, frame);
                // Suspended: the frame resumes this method later with the rows as its result.
                if (rows == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return rows;
                }
                break;
            case 1:
                CoroutineUtils.throwUnchecked(rows);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths end here, the immediate one and the resumed one, and set the preview.
        frame.state.preview = (List<Object>) rows;
        return rows;
    }

    /**
     * Reads the preview again, since the choice may have changed, and gives its row for the sample
     * the label names; null when no row shows that sample.
     */
    public IconPreview resolveEntry(String label) {
        // Unlike handle, this reads on the caller's thread.
        refresh();
        for (Object row : preview) {
            // A null sample reads as the text "null" here.
            if (row instanceof IconPreview && String.valueOf(((IconPreview) row).sample).equals(label)) {
                return (IconPreview) row;
            }
        }
        return null;
    }
}
