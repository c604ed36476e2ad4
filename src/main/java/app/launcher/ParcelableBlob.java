/*
 * Parcelable contract that exposes raw bytes and a BlobPayload, and writes the payload into a
 * MessageBuilder.
 */
package app.launcher;

import android.os.Parcelable;

public interface ParcelableBlob extends Parcelable {
    byte[] getBytes();

    BlobPayload getPayload();

    void writePayload(MessageBuilder messageBuilder);
}
