package app.launcher;

/** Hears a period become prepared and ask to load more. */
public interface MediaPeriodCallback {
    void onPrepared(MediaPeriod mediaPeriod);

    /**
     * source is a SequenceableLoader, which a MediaPeriod also is.
     */
    void onContinueLoadingRequested(SequenceableLoader source);
}
