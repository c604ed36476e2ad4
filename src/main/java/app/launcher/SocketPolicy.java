/*
 * Tests an SSLSocket for support and builds a TlsSocketAdapter for it.
 */
package app.launcher;

import javax.net.ssl.SSLSocket;

public interface SocketPolicy {
    boolean isSupported(SSLSocket socket);
    TlsSocketAdapter createSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}
