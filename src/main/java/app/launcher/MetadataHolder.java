package app.launcher;

import java.util.Map;

/** Cached content's metadata: raw bytes by key (for example "exo_len", the length as 8 bytes). */
public final class MetadataHolder implements MediaRequest {
    public final Map<String, byte[]> metadata;

    /**
     * The map is kept as given, not copied; each value is raw bytes to decode per key.
     */
    public MetadataHolder(Map<String, byte[]> metadata) {
        this.metadata = metadata;
    }
}
