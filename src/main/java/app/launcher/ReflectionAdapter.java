package app.launcher;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Reaches a socket's TLS extensions through the adapter its policy builds for that socket, so a
 * TLS implementation that isn't loaded costs nothing until one of its sockets shows up.
 */
public final class ReflectionAdapter implements PlatformAdapter {
    public final SocketPolicy policy;

    public ReflectionAdapter(SocketPolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean isSupported() {
        // Always true: whether a given socket can be handled is decided per socket by
        // matchesSocket.
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return policy.isSupported(socket);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        // The policy's adapter for this socket does the work; hostname and protocols are passed on
        // as given.
        policy.createSocketAdapter(socket).configureTls(socket, hostname, protocols);
    }

    @Override
    public String getProtocol(SSLSocket socket) throws NoSuchMethodException {
        return policy.createSocketAdapter(socket).getProtocol(socket);
    }
}
