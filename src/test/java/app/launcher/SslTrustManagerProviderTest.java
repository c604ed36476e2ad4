/*
 * Tests SslTrustManagerProvider on a JVM host, where the TLS sockets are Conscrypt's. ALPN
 * protocols are set on a fresh socket, and none reads back as selected before a handshake. Three
 * adapters are kept in priority order, with the JDK one last. A platform X509 trust manager gets
 * an ExtensionsChainCleaner, and cleartext to a loopback address is permitted.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SslTrustManagerProviderTest {
    private final SslTrustManagerProvider provider = new SslTrustManagerProvider();

    @Test
    public void conscryptSocketGetsItsAlpnProtocolsAndHasNoneSelectedBeforeTheHandshake() throws Exception {
        // The host's TLS here is Conscrypt's, whose sockets the OpenSSL adapter reaches.
        SSLSocket socket = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
        provider.configureTlsExtensions(socket, "localhost", List.of("h2", "http/1.1"));

        // The offered protocols are read through the socket class's declared
        // getApplicationProtocols method, which setAccessible makes callable.
        java.lang.reflect.Method offered = socket.getClass().getDeclaredMethod("getApplicationProtocols");
        offered.setAccessible(true);
        assertArrayEquals(new String[]{"h2", "http/1.1"}, (String[]) offered.invoke(socket));
        // No handshake has run, so no protocol is selected and null comes back.
        assertNull(provider.getSelectedProtocol(socket));
        socket.close();
    }

    @Test
    public void onlyTheSupportedAdaptersAreKeptInPriorityOrder() {
        // On a JVM host the Android 10 adapter is left out: Conscrypt, OpenSSL, then the JDK.
        assertFalse(SslTrustManagerProvider.sdkSupported);
        assertEquals(3, provider.providers.size());
        // Index 2 is the last of the three adapters, and its policy is the JDK factory.
        assertEquals(JdkFactory.FACTORY, ((ReflectionAdapter) provider.providers.get(2)).policy);
    }

    @Test
    public void platformTrustManagerGetsTheExtensionsCleanerAndCleartextFollowsThePolicy() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore initialises the factory with the platform's default trust store.
        factory.init((KeyStore) null);
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];

        CertificateChainCleaner cleaner = provider.buildCertificateChainCleaner(trustManager);
        assertEquals(ExtensionsChainCleaner.class, cleaner.getClass());
        // The provider's policy permits cleartext traffic to 127.0.0.1.
        assertTrue(provider.isCleartextTrafficPermitted("127.0.0.1"));
    }
}
