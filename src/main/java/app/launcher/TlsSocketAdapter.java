package app.launcher;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets a TLS socket's extensions (session tickets, server name, ALPN) and reads what it agreed. */
public interface TlsSocketAdapter {
    /** protocols are the ALPN names offered, most preferred first. */
    void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException;

    /** The ALPN protocol the handshake selected, or null before the handshake or without ALPN. */
    String getProtocol(SSLSocket socket);
}
