// Stand-in for the launcher's wallpaper server, which is not rebuilt: a small HTTP server on this
// machine's loopback that lists a collection of three wallpapers (GET v1/wallpapers/manifest) and
// serves each one's image, a single solid colour (GET images/<name>.png). The host starts it and
// points the wallpaper-server setting at it.
package dralalio.launcher.theming.wallpapers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class WallpaperServer {
    // Each wallpaper's name and colour.
    private static final Map<String, Integer> WALLPAPERS = new LinkedHashMap<>();

    static {
        WALLPAPERS.put("Slate", 0x37474F);
        WALLPAPERS.put("Sand", 0xD7CCC8);
        WALLPAPERS.put("Sea", 0x0277BD);
    }

    private final HttpServer server;

    private WallpaperServer(HttpServer server) {
        this.server = server;
    }

    // Listens on a free loopback port.
    public static WallpaperServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        WallpaperServer wallpapers = new WallpaperServer(server);
        server.createContext("/v1/wallpapers/manifest", wallpapers::manifest);
        server.createContext("/images/", WallpaperServer::image);
        server.start();
        return wallpapers;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void manifest(HttpExchange exchange) throws IOException {
        JSONObject manifest = new JSONObject();
        try {
            JSONArray list = new JSONArray();
            for (String name : WALLPAPERS.keySet()) {
                String file = name.toLowerCase() + ".png";
                list.put(new JSONObject().put("name", name).put("author", "Launcher")
                        .put("thumbnail", file).put("image", file));
            }
            manifest.put("source", url() + "images/").put("wallpapers", list);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(exchange, 200, "application/json", manifest.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = path.substring(path.lastIndexOf('/') + 1);
        for (Map.Entry<String, Integer> wallpaper : WALLPAPERS.entrySet()) {
            if (file.equals(wallpaper.getKey().toLowerCase() + ".png")) {
                BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < image.getHeight(); y++) {
                    for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, wallpaper.getValue());
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(exchange, 200, "image/png", png.toByteArray());
                return;
            }
        }
        send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
