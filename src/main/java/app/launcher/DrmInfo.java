package app.launcher;

/** A track's protection: the scheme it is encrypted with and the scheme's init data. */
public final class DrmInfo {
    public final String schemeType;
    public final byte[] data;

    public DrmInfo(String schemeType, byte[] data) {
        this.schemeType = schemeType;
        this.data = data;
    }
}
