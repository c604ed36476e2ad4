package app.launcher;

/** Writes numeric and boolean fields in their protobuf encodings (ViewParcelWriter's writeInt32 and the like). */
public interface ScalarWriter {
}
