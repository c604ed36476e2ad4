package app.launcher;

/** The unbundled Conscrypt (OpenSSL-backed sockets an app may ship). */
public final class OpenSslFactory {
    /**
     * A single shared policy for the package; this holder class is never instantiated.
     */
    public static final SocketPolicy FACTORY = new SocketFactories.ByPackage("org.conscrypt");

    private OpenSslFactory() {
    }
}
