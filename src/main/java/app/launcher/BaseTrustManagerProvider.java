package app.launcher;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * A platform's TLS hooks, with the defaults of a platform that has none: no TLS extensions, no
 * ALPN, cleartext allowed, the chain checked as sent.
 */
public abstract class BaseTrustManagerProvider {
    /** Which platform this is; 0 for Android. */
    public final int platform;

    protected BaseTrustManagerProvider(int platform) {
        this.platform = platform;
    }

    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new CertificateChainCleaner(trustManager);
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        return true;
    }

    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
    }

    public String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        return null;
    }
}
