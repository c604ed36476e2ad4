package app.launcher;

/** How an encrypted sample is encrypted: key id, iv, mode and the clear and encrypted byte counts per subsample. */
public final class BufferCryptoInfo {
    public final byte[] key;
    public final byte[] iv;
    public final int mode;
    /**
     * Both count arrays hold one entry per subsample, so their lengths must match; the arrays are
     * kept as given, not copied.
     */
    public final int[] numBytesOfClearData;
    public final int[] numBytesOfEncryptedData;

    public BufferCryptoInfo(byte[] key, byte[] iv, int mode, int[] numBytesOfClearData, int[] numBytesOfEncryptedData) {
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
    }
}
