// Stand-in for androidx.media3.common.C: the media constants the project reads.
package androidx.media3.common;

public final class C {
    /** 16-bit PCM, as android.media.AudioFormat names it. */
    public static final int ENCODING_PCM_16BIT = android.media.AudioFormat.ENCODING_PCM_16BIT;

    private C() {
    }
}
