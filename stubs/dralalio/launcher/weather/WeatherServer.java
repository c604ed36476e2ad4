// Stand-in for the weather backend, which can't be had: a small HTTP server on this machine's
// loopback that answers GET v1/forecast?lat=..&lon=.. with a forecast computed from the place asked
// about (a name from its coordinates, a temperature falling with latitude, a condition picked from
// them). The host starts it and points the weather-server setting at it.
package dralalio.launcher.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WeatherServer {
    private static final String[] CONDITIONS = {"clear", "cloudy", "rain", "snow"};

    private final HttpServer server;

    private WeatherServer(HttpServer server) {
        this.server = server;
    }

    // Listens on a free loopback port.
    public static WeatherServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/forecast", WeatherServer::forecast);
        server.start();
        return new WeatherServer(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The forecast this server gives for a place, as the JSON it answers with. */
    public static JSONObject forecastFor(double latitude, double longitude) throws JSONException {
        double temperature = Math.round((30 - Math.abs(latitude) * 0.5) * 10) / 10.0;
        int condition = (int) Math.floorMod(Math.round(Math.abs(latitude) + Math.abs(longitude)), CONDITIONS.length);
        return new JSONObject()
                .put("name", String.format(Locale.ROOT, "%.2f, %.2f", latitude, longitude))
                .put("temperature", temperature)
                .put("condition", CONDITIONS[condition]);
    }

    private static void forecast(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        try {
            double latitude = Double.parseDouble(query.get("lat"));
            double longitude = Double.parseDouble(query.get("lon"));
            send(exchange, 200, forecastFor(latitude, longitude).toString());
        } catch (NullPointerException | NumberFormatException | JSONException e) {
            send(exchange, 400, "{\"error\":\"lat and lon are needed\"}");
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
