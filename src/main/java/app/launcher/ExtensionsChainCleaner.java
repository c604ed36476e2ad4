/*
 * Turns a peer's certificate chain into the trusted chain for a host by handing it to the
 * platform's X509TrustManagerExtensions, and rethrows a rejection as the base class's
 * peer-unverified failure.
 */
package app.launcher;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/** Android's cleaner: the platform builds the trusted chain for the host, pins included. */
public final class ExtensionsChainCleaner extends CertificateChainCleaner {
    public final X509TrustManagerExtensions extensions;

    public ExtensionsChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        super(trustManager);
        this.extensions = extensions;
    }

    @Override
    public List<X509Certificate> clean(List<X509Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        try {
            // checkServerTrusted takes an array, so the list is copied into one; the auth type is
            // fixed to RSA, and passing the hostname lets the platform apply its per-host checks.
            return extensions.checkServerTrusted(chain.toArray(new X509Certificate[0]), "RSA", hostname);
        } catch (CertificateException e) {
            throw unverified(e);
        }
    }
}
