/*
 * TLS platform provider that keeps an ordered list of socket adapters and passes per-socket TLS
 * setup and protocol lookup to the first adapter that matches the socket. Certificate chain
 * cleaning uses Android's X509TrustManagerExtensions when it can wrap the trust manager, and
 * otherwise uses the parent's cleaner. Cleartext decisions go to the shared PolicyProvider
 * instance.
 */
package app.launcher;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class SslTrustManagerProvider extends BaseTrustManagerProvider {
    /**
     * Holds only the adapters that reported isSupported at construction, in priority order; both
     * lookup loops scan it from the front.
     */
    public final ArrayList providers;
    /**
     * True only on Android at API level 29 or higher, and worked out once when the class loads.
     */
    public static final boolean sdkSupported;

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        Object extendedTrustManager;
        X509TrustManagerExtensions androidTrustManager = null;

        try {
            // The X509TrustManagerExtensions constructor throws IllegalArgumentException for trust
            // managers it cannot wrap, which leaves androidTrustManager null.
            androidTrustManager = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            // falls back to the default cleaner below
        }

        if (androidTrustManager != null) {
            extendedTrustManager = new ExtensionsChainCleaner(trustManager, androidTrustManager);
        } else {
            extendedTrustManager = null;
        }

        return (CertificateChainCleaner) (extendedTrustManager != null ? (CertificateChainCleaner) extendedTrustManager : super.buildCertificateChainCleaner(trustManager));
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        PolicyProvider policy = PolicyProvider.getInstance();

        return CleartextPolicy.check(policy, hostname);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        Iterator iterator = this.providers.iterator();
        Object candidate;

        // first adapter that matches the socket, if any
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((PlatformAdapter) candidate).matchesSocket(sslSocket));

        PlatformAdapter local = (PlatformAdapter) candidate;
        // If no adapter matches, the socket is left unconfigured and no exception is raised.
        if (local != null) {
            local.configureTls(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        Iterator iterator = this.providers.iterator();
        Object candidate;

        // first adapter that matches the socket, if any
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((PlatformAdapter) candidate).matchesSocket(socket));

        PlatformAdapter local = (PlatformAdapter) candidate;

        // Returns null when no adapter matches the socket.
        return local != null ? local.getProtocol(socket) : null;
    }


    static {
        sdkSupported = BadgeLoader.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public SslTrustManagerProvider() {
        super(0);
        // Candidates in precedence order: the API 29 adapter when on Android 29 or newer, then the
        // reflection adapters for Conscrypt, OpenSSL and the JDK.
        ArrayList list = Lists.listOf(new PlatformAdapter[]{BadgeLoader.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new Api29Adapter() : null, new ReflectionAdapter(SocketFactories.CONSCRYPT), new ReflectionAdapter(OpenSslFactory.FACTORY), new ReflectionAdapter(JdkFactory.FACTORY)});
        ArrayList dest = new ArrayList();
        Iterator iterator = list.iterator();


        while (iterator.hasNext()) {
            Object element = iterator.next();
            PlatformAdapter it = (PlatformAdapter) element;
            // Filtering here keeps unsupported adapters out of the list, so the matching loops
            // never see them.
            if ((it.isSupported())) {
                dest.add(element);
            }
        }

        this.providers = dest;
    }
}
