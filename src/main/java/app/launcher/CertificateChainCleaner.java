package app.launcher;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Turns the chain a server sent into the chain that was trusted. This one has the trust manager
 * check the chain as sent and keeps it when trusted.
 */
public class CertificateChainCleaner {
    public final X509TrustManager trustManager;

    public CertificateChainCleaner(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    public List<X509Certificate> clean(List<X509Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // An array copy, so the list returned below wraps that array, not the chain passed in.
        X509Certificate[] certificates = chain.toArray(new X509Certificate[0]);
        try {
            // An untrusted chain throws CertificateException, which is rethrown as
            // SSLPeerUnverifiedException with the cause kept.
            trustManager.checkServerTrusted(certificates, "RSA");
        } catch (CertificateException e) {
            throw unverified(e);
        }
        // The same certificates in the order sent; none are reordered or dropped.
        return Arrays.asList(certificates);
    }

    public static SSLPeerUnverifiedException unverified(CertificateException cause) {
        SSLPeerUnverifiedException failure = new SSLPeerUnverifiedException(cause.getMessage());
        // initCause keeps the certificate failure's trace on the SSL exception.
        failure.initCause(cause);
        return failure;
    }
}
