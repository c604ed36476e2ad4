package app.launcher;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** One way of reaching a platform's TLS extensions; the trust manager provider tries them in order. */
public interface PlatformAdapter {
    /** Whether this adapter can work on this runtime at all. */
    boolean isSupported();

    /** Whether this adapter knows this socket's implementation. */
    boolean matchesSocket(SSLSocket socket);

    /**
     * Sets hostname and protocols on a socket that matchesSocket accepted; throws
     * NoSuchMethodException where the runtime lacks the method.
     */
    void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    String getProtocol(SSLSocket socket) throws NoSuchMethodException;
}
