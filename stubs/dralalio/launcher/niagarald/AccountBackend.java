// Stand-in for the launcher's account backend, which is not rebuilt: a small HTTP server on this
// machine's loopback that answers every authentication (POST v1/auth with the account id) with
// the account and no access, so the access check stays in force. The host starts it and points
// the backend-URL setting at it.
package dralalio.launcher.niagarald;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class AccountBackend {
    private final HttpServer server;

    private AccountBackend(HttpServer server) {
        this.server = server;
    }

    // Listens on a free loopback port.
    public static AccountBackend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/auth", AccountBackend::authenticate);
        server.start();
        return new AccountBackend(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void authenticate(HttpExchange exchange) throws IOException {
        int status;
        String answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String accountId = new JSONObject(body).getString("accountId");
            answer = new JSONObject().put("accountId", accountId).put("hasAccess", false).toString();
            status = "POST".equals(exchange.getRequestMethod()) ? 200 : 405;
        } catch (JSONException badRequest) {
            answer = "{}";
            status = 400;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
