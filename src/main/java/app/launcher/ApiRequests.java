package app.launcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs backend requests over HTTP and decodes their bodies.
 */
public abstract class ApiRequests {

    /**
     * Sends the request on the calling thread and hands the body of a successful response to the
     * parser. A connection failure, or a status outside 2xx, throws UncheckedIOException, so a
     * coroutine body that calls this fails with it.
     */
    public static Object execute(ApiClient client, HttpRequest request, ActionFunction parser) {
        HttpResponse response;
        try {
            response = send(client, request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Redirects are not followed in send, so a 3xx status also lands here and throws.
        if (!response.isSuccessful()) {
            // The message carries the response body, which is empty when the server sent none.
            throw new UncheckedIOException(new IOException("HTTP " + response.code + " for " + request.method + " " + request.url + ": " + response.body));
        }
        return parser.invoke(response.body);
    }

    /** A POST of body, encoded as JSON with serializer, to url with the given headers. */
    public static HttpRequest build(ApiClient client, String url, Object body, Object serializer,
                                    RequestHeaders headers, int defaults) {
        // serializer must be a SerializationStrategy for body's type, or this cast throws
        // ClassCastException.
        String json = kotlinx.serialization.json.Json.Default.encodeToString(
                (kotlinx.serialization.SerializationStrategy) serializer, body);
        return new HttpRequest("POST", url, headers.toMap(), json);
    }

    static HttpResponse send(ApiClient client, HttpRequest request) throws IOException {
        // A path without a leading slash is added after the base's last slash; one with a leading
        // slash replaces the base's whole path.
        URL url = new URL(new URL(client.baseUrl), request.url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // The same limit applies to connecting and to each read, so a slow response can take
            // longer in total.
            connection.setConnectTimeout(client.timeoutMillis);
            connection.setReadTimeout(client.timeoutMillis);
            // A redirect comes back as its own 3xx status instead of being followed.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod(request.method);
            // Set before the request's headers, so a request header of the same name replaces it.
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // A null body sends no payload and no Content-Type.
            if (request.body != null) {
                byte[] body = request.body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The length comes from the encoded bytes, not the string, so multibyte characters
                // count in full.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // getResponseCode sends the request if it has not gone yet, then waits for the status.
            int code = connection.getResponseCode();
            // An error status carries its body on the error stream, which is null when it is empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readText(in);
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line comes under a null name.
                if (header.getKey() != null) {
                    // A header sent more than once becomes one value joined with commas.
                    headers.put(header.getKey(), String.join(", ", header.getValue()));
                }
            }
            return new HttpResponse(code, headers, text);
        } finally {
            // Runs on every path, including a failure after the connection opened.
            connection.disconnect();
        }
    }

    private static String readText(InputStream in) throws IOException {
        // The stream is closed once read, even when a read fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
