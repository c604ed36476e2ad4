package app.launcher;

/**
 * HTTP/2 settings by id (RFC 9113, 6.5.2): 5 is the largest frame, 7 the initial stream window.
 * An id never set reads as the protocol's default.
 */
public final class Http2Settings {
    /**
     * Ids run from 0 to 9. Bit id of setMask marks that id as set, e.g. set(7, v) sets bit 128.
     */
    private final int[] values = new int[10];
    private int setMask;

    public Http2Settings set(int id, int value) {
        // An id out of range is ignored, and the call still returns this for chaining.
        if (id >= 0 && id < values.length) {
            setMask |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public boolean isSet(int id) {
        return (setMask & (1 << id)) != 0;
    }

    public int getInitialWindowSize() {
        // 65535 is the protocol's default initial window.
        return isSet(7) ? values[7] : 65535;
    }

    /** The values other sets win over this one's. */
    public void merge(Http2Settings other) {
        for (int id = 0; id < values.length; id++) {
            // Ids that other leaves unset keep this one's values.
            if (other.isSet(id)) {
                set(id, other.values[id]);
            }
        }
    }
}
