package app.launcher;

import com.google.android.gms.internal.measurement.zzjn$zza;

/** Writes one type of message as protobuf fields, and knows how many bytes that takes. */
public interface Schema {
    void writeTo(Message message, ViewParcelWriter writer) throws zzjn$zza;

    /**
     * Gives the byte count writeTo produces for the same message, so a caller can size a buffer
     * before writing.
     */
    int getSerializedSize(Message message);
}
