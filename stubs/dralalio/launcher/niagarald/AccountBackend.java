// Stand-in for the launcher's account backend, which is not rebuilt: a small HTTP server on this
// machine's loopback that answers every authentication (POST v1/auth with the account id) with
// the account and no access, so the access check stays in force, and every checkout request
// (POST api/v1/external-purchases/checkout) with the address of its checkout page, a page that
// takes no payment, so no purchase ever completes. The host starts it and points the
// backend-URL setting at it.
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
        server.createContext("/api/v1/external-purchases/checkout", AccountBackend::checkout);
        server.createContext("/checkout/", exchange -> answer(exchange, 200, "text/html",
                "<html><body><h1>Checkout</h1><p>No payment can be made on this page.</p></body></html>"));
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
        answer(exchange, status, "application/json", answer);
    }

    // The checkout page is on this server, at the address the request reached it by.
    private static void checkout(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String page = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/checkout/"
                    + new JSONObject(body).getString("licenseType");
            answer(exchange, "POST".equals(exchange.getRequestMethod()) ? 200 : 405, "application/json",
                    new JSONObject().put("checkoutUrl", page).toString());
        } catch (JSONException badRequest) {
            answer(exchange, 400, "application/json", "{}");
        }
    }

    private static void answer(HttpExchange exchange, int status, String type, String answer) throws IOException {
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
