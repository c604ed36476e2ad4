package androidx.datastore.preferences.protobuf;

/** Stand-in for AndroidX DataStore's bundled protobuf-lite abstract message; only named as a type. */
public abstract class NM664tKfZ60qZRT {
}
