/*
 * Sets up TLS on the platform's sockets through Android 10's API. isSupported gates use by
 * platform and SDK level, and matchesSocket picks the sockets SSLSockets accepts. configureTls
 * turns on session tickets and sets the ALPN list before the handshake, and getProtocol reads back
 * the agreed protocol afterwards.
 */
package app.launcher;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/** Android 10's public TLS API (SSLSockets and SSLParameters' ALPN), for the platform's sockets. */
public final class Api29Adapter implements PlatformAdapter {
    @Override
    public boolean isSupported() {
        return BadgeLoader.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List protocols) {
        SSLSockets.setUseSessionTickets(socket, true);
        SSLParameters parameters = socket.getSSLParameters();
        // protocols is a raw List, so any element that is not a String makes toArray throw an
        // ArrayStoreException.
        parameters.setApplicationProtocols((String[]) protocols.toArray(new String[0]));
        socket.setSSLParameters(parameters);
    }

    @Override
    public String getProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // "" means the handshake agreed on no protocol.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
