package app.launcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Policies for Conscrypt-style sockets, whose TLS extensions are methods of the socket class
 * itself, reached by reflection.
 */
public final class SocketFactories {
    /** The platform's Conscrypt, as Android bundles it. */
    public static final SocketPolicy CONSCRYPT = new ByPackage("com.android.org.conscrypt");

    private SocketFactories() {
    }

    /** Applies to sockets whose class lives in one package. */
    public static final class ByPackage implements SocketPolicy {
        public final String packagePrefix;

        public ByPackage(String packageName) {
            // The trailing dot keeps a package whose name merely starts with the same letters from
            // matching.
            this.packagePrefix = packageName + ".";
        }

        @Override
        public boolean isSupported(SSLSocket socket) {
            // Only the concrete class's name counts, so a subclass in another package does not
            // match.
            return socket.getClass().getName().startsWith(packagePrefix);
        }

        @Override
        public TlsSocketAdapter createSocketAdapter(SSLSocket socket) throws NoSuchMethodException {
            // A new adapter for each socket; it throws if the class lacks one of the four methods.
            return new Reflective(socket.getClass());
        }
    }

    /** Calls the socket class's own setters; a class that lacks one fails when built. */
    public static final class Reflective implements TlsSocketAdapter {
        public final Method setUseSessionTickets;
        public final Method setHostname;
        public final Method setAlpnProtocols;
        public final Method getAlpnSelectedProtocol;

        public Reflective(Class<?> socketClass) throws NoSuchMethodException {
            // getMethod finds public methods, including inherited ones.
            setUseSessionTickets = socketClass.getMethod("setUseSessionTickets", boolean.class);
            setHostname = socketClass.getMethod("setHostname", String.class);
            setAlpnProtocols = socketClass.getMethod("setAlpnProtocols", byte[].class);
            getAlpnSelectedProtocol = socketClass.getMethod("getAlpnSelectedProtocol");
            // The socket classes themselves are package-private; their methods are public.
            for (Method method : new Method[]{setUseSessionTickets, setHostname, setAlpnProtocols, getAlpnSelectedProtocol}) {
                method.setAccessible(true);
            }
        }

        @Override
        public void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException {
            try {
                // Server name and tickets only go to a named host; ALPN always.
                if (hostname != null) {
                    setUseSessionTickets.invoke(socket, true);
                    setHostname.invoke(socket, hostname);
                }
                // The array is passed as the setter's single argument.
                setAlpnProtocols.invoke(socket, (Object) alpnBytes(protocols));
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Access and setter failures both surface as IOException, with the cause kept.
                throw new IOException("TLS extensions could not be set", e);
            }
        }

        @Override
        public String getProtocol(SSLSocket socket) {
            try {
                byte[] selected = (byte[]) getAlpnSelectedProtocol.invoke(socket);
                // null when no protocol was chosen; the chosen name is read as UTF-8.
                return selected == null ? null : new String(selected, StandardCharsets.UTF_8);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // A failed call reads as no protocol rather than an error.
                return null;
            }
        }

        /** ALPN's wire form: each name preceded by its length in one byte. */
        public static byte[] alpnBytes(List protocols) {
            // Example: h2 and http/1.1 give 2 'h' '2' 8 'h' 't' 't' 'p' '/' '1' '.' '1', 12 bytes
            // in all.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Object protocol : protocols) {
                byte[] name = protocol.toString().getBytes(StandardCharsets.US_ASCII);
                // write(int) keeps only the low eight bits of the length.
                out.write(name.length);
                out.write(name, 0, name.length);
            }
            return out.toByteArray();
        }
    }
}
