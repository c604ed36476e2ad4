/*
 * Decodes each request's bitmap on a two-thread pool, then hands the outcome back to the main
 * thread. There the view is set and tagged, or only the listener hears of the error. The worker
 * opens the stream, decodes it and closes it. The main-thread post then reads the captured bitmap
 * and failure, so a request reaches onSuccess or onError, never both.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images off the main thread, from the network (http, https) or through the content
 * resolver (content, file, android.resource), and shows each on its request's view.
 */
public final class ImageLoader {
    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        // Loads in flight never keep the process alive.
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public void load(WallpaperRequest request) {
        enqueue(request);
    }

    public void enqueue(WallpaperRequest request) {
        executor.execute(() -> {
            Bitmap bitmap;
            Exception error = null;
            // The stream is closed whether decoding succeeds or throws. A null decode result,
            // meaning the data is not an image, becomes an error, so the view is never set to
            // null.
            try (InputStream in = open(request)) {
                bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) error = new IOException("not an image: " + request.data);
            } catch (IOException | RuntimeException e) {
                bitmap = null;
                error = e;
            }
            // Effectively final copies, as the main-thread lambda can only capture those.
            Bitmap loaded = bitmap;
            Exception failure = error;
            main.post(() -> {
                if (failure != null) {
                    if (request.listener != null) request.listener.onError(request, failure);
                    return;
                }
                request.target.setImageBitmap(loaded);
                // Marks the view as showing a loaded image, which transitions start from.
                request.target.setTag(dralalio.launcher.R.id.image_request_tag, new ImageTag(request));
                if (request.listener != null) request.listener.onSuccess(request, loaded);
            });
        });
    }

    private InputStream open(WallpaperRequest request) throws IOException {
        String scheme = request.data.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            URLConnection connection = new URL(request.data.toString()).openConnection();
            // Allows 15 seconds each to connect and to read. A timeout surfaces as an IOException
            // and so goes to onError.
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            return connection.getInputStream();
        }
        InputStream in = request.context.getContentResolver().openInputStream(request.data);
        if (in == null) throw new IOException("nothing at " + request.data);
        return in;
    }
}
