package app.launcher;

/**
 * Wraps a child period and hides everything at or past endUs. While no tracks are selected, it
 * reports an initial discontinuity at 0.
 */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {

  public final SourceMediaPeriod mediaPeriod;

  /**
   * Pending initial discontinuity in microseconds, or -9223372036854775807L if none is pending.
   */
  public long pendingInitialDiscontinuityPositionUs;
  /**
   * End position in microseconds relative to the unclipped source, or {@link Long#MIN_VALUE} to
   * unclip the end.
   */
  public long endUs;

  public MediaPeriodCallback callback;
  public ClippingSampleStream[] sampleStreams;

  /**
   * Creates a new clipping media period that provides a clipped view of the specified
   * {@code mediaPeriod}'s sample streams, whose positions are restricted to end at
   * {@code endUs}.
   *
   * @param mediaPeriod The media period to clip.
   * @param endUs The end position to provide, in microseconds relative to the unclipped source,
   *     or {@link Long#MIN_VALUE} to unclip the end.
   */
  public ClippingMediaPeriod(SourceMediaPeriod mediaPeriod, long endUs) {
    this.mediaPeriod = mediaPeriod;
    sampleStreams = new ClippingSampleStream[0];
    // Stays 0 until selectTracks or seekToUs clears it, so the first readDiscontinuity can report
    // position 0.
    pendingInitialDiscontinuityPositionUs = 0L;
    this.endUs = endUs;
  }

  @Override
  public void prepare(MediaPeriodCallback callback, long positionUs) {
    this.callback = callback;
    mediaPeriod.prepare(this, positionUs);
  }

  @Override
  public void maybeThrowPrepareError() {
    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public long selectTracks(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // Every entry of streams must be null or a ClippingSampleStream, or the cast below throws
    // ClassCastException.
    sampleStreams = new ClippingSampleStream[streams.length];
    SampleStream[] internalStreams =
        new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      sampleStreams[i] = (ClippingSampleStream) streams[i];
      // Unwrap to the child streams, because the child period only knows its own stream objects.
      internalStreams[i] = sampleStreams[i] != null ? sampleStreams[i].childStream : null;
    }
    long enablePositionUs = mediaPeriod.selectTracks(selections,
        mayRetainStreamFlags, internalStreams, streamResetFlags, positionUs);
    // Selecting tracks always drops the pending initial discontinuity, whatever position the child
    // returns.
    pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
    // The child may only move the enable position to a point inside the clipped range.
    Assertions.checkState(enablePositionUs == positionUs
        || (enablePositionUs >= 0 && (endUs == Long.MIN_VALUE || enablePositionUs
        <= endUs)));
    for (int i = 0; i < streams.length; i++) {
      if (internalStreams[i] == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null || sampleStreams[i].childStream
          != internalStreams[i]) {
        sampleStreams[i] = new ClippingSampleStream(this, internalStreams[i]);
      }
      streams[i] = sampleStreams[i];
    }
    return enablePositionUs;
  }

  @Override
  public void discardBuffer(long positionUs) {
    mediaPeriod.discardBuffer(positionUs);
  }

  @Override
  public long readDiscontinuity() {
    if (hasPendingDiscontinuity()) {
      long initialDiscontinuityUs = pendingInitialDiscontinuityPositionUs;
      pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
      // Always read an initial discontinuity from the child, and use it if set.
      long childDiscontinuityUs = readDiscontinuity();
      return childDiscontinuityUs != -9223372036854775807L ? childDiscontinuityUs
          : initialDiscontinuityUs;
    }
    long discontinuityUs = mediaPeriod.readDiscontinuity();
    if (discontinuityUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    // A child discontinuity must lie within the clipped range.
    Assertions.checkState(discontinuityUs >= 0);
    Assertions.checkState(endUs == Long.MIN_VALUE || discontinuityUs <= endUs);
    return discontinuityUs;
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    // Long.MIN_VALUE means the end has been reached. Buffering up to endUs counts as fully
    // buffered. For example, with endUs 6000000 a child value of 6000000 becomes Long.MIN_VALUE.
    if (bufferedPositionUs != Long.MIN_VALUE
        && (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs)) {
      return bufferedPositionUs;
    }
    return Long.MIN_VALUE;
  }

  @Override
  public long getNextLoadPositionUs() {
    long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
    if (nextLoadPositionUs != Long.MIN_VALUE
        && (endUs == Long.MIN_VALUE || nextLoadPositionUs < endUs)) {
      return nextLoadPositionUs;
    }
    return Long.MIN_VALUE;
  }

  @Override
  public long seekToUs(long positionUs) {
    pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
    for (ClippingSampleStream sampleStream : sampleStreams) {
      if (sampleStream != null) {
        // Clear the end-of-stream flags so each stream can signal the end again after the seek.
        sampleStream.sentEos = false;
      }
    }
    long seekUs = mediaPeriod.seekToUs(positionUs);
    // The seek is valid only if it lands within the clipped range.
    Assertions.checkState(seekUs == positionUs
        || (seekUs >= 0 && (endUs == Long.MIN_VALUE || seekUs <= endUs)));
    return seekUs;
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    // At 0 no tolerance can be clamped, so the child is not consulted.
    if (positionUs == 0) {
      // Clipping doesn't apply at the very start of the clipped region.
      return 0;
    }
    // Clamp the specified SeekParameters to the clipping region.
    long startUs = Util.constrainValue(
        seekParameters.toleranceBeforeUs, 0, positionUs);
    long endPositionUs = endUs;
    // Tolerance after may not pass endUs. For example, at position 5000000 with endUs 6000000, a
    // tolerance of 2000000 becomes 1000000.
    long maxEndUs = endPositionUs == Long.MIN_VALUE ? Long.MAX_VALUE : endPositionUs - positionUs;
    long clippedEndUs = Util.constrainValue(
        seekParameters.toleranceAfterUs, 0, maxEndUs);
    // A new SeekParameters is built only when a value was changed, so the caller's object is
    // passed through otherwise.
    if (startUs != seekParameters.toleranceBeforeUs
        || clippedEndUs != seekParameters.toleranceAfterUs) {
      seekParameters = new SeekParameters(startUs, clippedEndUs);
    }
    return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    return mediaPeriod.continueLoading(loadingInfo);
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod.isLoading();
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }

  // MediaPeriodCallback implementation

  @Override
  public void onPrepared(MediaPeriod mediaPeriod) {
    // Reports this period, not the child, so the callback sees the clipped view.
    callback.onPrepared(this);
  }

  // Loader callback implementation

  @Override
  public void onContinueLoadingRequested(SequenceableLoader source) {
    callback.onContinueLoadingRequested(this);
  }

  /**
   * True until selectTracks, seekToUs or readDiscontinuity clears the sentinel.
   */
  public boolean hasPendingDiscontinuity() {
    return pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
  }
}
