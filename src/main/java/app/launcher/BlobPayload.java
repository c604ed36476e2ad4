package app.launcher;

/** The decoded contents of a ParcelableBlob, as opposed to its raw bytes. */
public interface BlobPayload {
}
