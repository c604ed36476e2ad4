package app.launcher;

/** Writes length-delimited byte fields (ViewParcelWriter's writeBytes). */
public interface BytesWriter {
}
