package app.launcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupInterpolatorTest {
    /**
     * Five samples split 0..1 into four steps of 0.25. For example, input 0.99 sits at 3.96, so
     * 0.8 + 0.96 × 0.2 = 0.992.
     */
    private final LookupInterpolator interpolator = new LookupInterpolator(new float[] {0f, 0.1f, 0.5f, 0.8f, 1f}) {
    };

    @Test
    public void interpolatesBetweenTheNeighbouringSamples() {
        // 0.6 lies 0.4 of the way from sample 2 (0.5) to sample 3 (0.8).
        assertEquals(0.62f, interpolator.getInterpolation(0.6f), 1e-5f);
        // The last step runs from sample 3 to the final sample.
        assertEquals(0.992f, interpolator.getInterpolation(0.99f), 1e-5f);
    }

    @Test
    public void clampsOutsideZeroToOne() {
        // Clamped to the end samples exactly, hence the zero delta.
        assertEquals(0f, interpolator.getInterpolation(-0.5f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0f);
    }
}
