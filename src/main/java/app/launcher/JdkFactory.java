package app.launcher;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/** The JDK's own TLS sockets (a JVM host), whose ALPN is set through SSLParameters. */
public final class JdkFactory implements SocketPolicy, TlsSocketAdapter {
    public static final JdkFactory FACTORY = new JdkFactory();

    private JdkFactory() {
    }

    @Override
    public boolean isSupported(SSLSocket socket) {
        // Recognised by class name: the JDK's own sockets live under this package.
        return socket.getClass().getName().startsWith("sun.security.ssl.");
    }

    @Override
    public TlsSocketAdapter createSocketAdapter(SSLSocket socket) {
        // One stateless instance serves as the adapter for every socket.
        return this;
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        SSLParameters parameters = socket.getSSLParameters();
        // Protocols are listed in order of preference, e.g. ["h2", "http/1.1"].
        parameters.setApplicationProtocols((String[]) protocols.toArray(new String[0]));
        // getSSLParameters returns a copy, so the change takes effect only once it is set back on
        // the socket.
        socket.setSSLParameters(parameters);
    }

    @Override
    public String getProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // null: no handshake yet; "": the peer agreed on none.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
