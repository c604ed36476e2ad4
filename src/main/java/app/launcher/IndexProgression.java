/*
 * Holds the bounds and step of an index progression, fixed at construction.
 */
package app.launcher;

/** Indices from first to last (inclusive) by step. */
public class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        // Zero is the only step refused; negative steps pass.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
