package app.launcher;

/**
 * Two keyframes of an animation: x is the stop's place in the animation's 0..1 progress, y and z
 * its values; between the stops the values run linearly, outside they hold.
 */
public final class VectorStops {
    private Vector3F start = new Vector3F(0f, 0f, 0f);
    private Vector3F end = new Vector3F(1f, 0f, 0f);

    public void setVector3Stops(Vector3F start, Vector3F end) {
        this.start = start;
        this.end = end;
    }

    /** The values at progress, as a vector whose x is that progress. */
    public Vector3F valueAt(float progress) {
        float span = end.x - start.x;
        // Equal stop positions give f = 1, so the end values apply at every progress.
        float f = span == 0f ? 1f : (progress - start.x) / span;
        f = Math.max(0f, Math.min(1f, f));
        // Stops (0.2, 0, 10) and (0.6, 4, 30) at progress 0.4 give f 0.5, values 2 and 20.
        return new Vector3F(progress, start.y + (end.y - start.y) * f, start.z + (end.z - start.z) * f);
    }
}
