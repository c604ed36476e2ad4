package androidx.datastore.preferences.protobuf;

/** Stand-in for AndroidX DataStore's bundled protobuf-lite generated message; only named as a type. */
public abstract class OYRJG8RvmJD81pUn extends NM664tKfZ60qZRT {
}
