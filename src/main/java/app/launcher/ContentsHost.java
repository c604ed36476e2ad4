package app.launcher;

import java.util.ArrayList;

/**
 * A layer of an animation: it holds the animations of its contents and is shown only while its
 * in-out animation stands at 1.
 */
public class ContentsHost {
    public final QueryParams drawable;
    public final ContentsHolder progress;
    public final ArrayList<ContentsHolder> animations = new ArrayList<>();
    public boolean active;

    public ContentsHost(QueryParams drawable, ContentsHolder inOut) {
        this.drawable = drawable;
        this.progress = inOut;
        // Starts active only if the in-out animation already stands exactly at 1.
        this.active = inOut.getProgress() == 1.0f;
        StateSyncRunnable sync = new StateSyncRunnable(this);
        // Every later change of the in-out animation runs the sync.
        inOut.addListener(sync::run);
    }

    public final void addContents(ContentsHolder animation) {
        animations.add(animation);
    }

    /** Moves every animation of the layer to progress. */
    public final void setProgress(float progress) {
        // The in-out animation moves with the contents, so whether the layer shows follows
        // progress.
        this.progress.setProgress(progress);
        for (ContentsHolder animation : animations) {
            animation.setProgress(progress);
        }
    }
}
