package com.google.android.gms.internal.measurement;

import java.io.IOException;

/**
 * Stand-in for Play services measurement's protobuf output error: a coded writer ran out of
 * space in its array.
 */
public class zzjn$zza extends IOException {
    public zzjn$zza(String message) {
        super(message);
    }
}
