/*
 * Runs one of two background jobs on its own thread, chosen by the constructor used. With a
 * TaskQueue, it keeps polling until poll returns false. With a HashMap, it adds each entry as a
 * query parameter to the endpoint URL, opens an HTTP connection and reads only the response code.
 * I/O and runtime failures during the request end the thread quietly, while Errors are rethrown.
 */
package app.launcher;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

public final class RequestThread extends Thread {
    public final int kind;
    public final Object payload;

    /**
     * The queue constructor gives the thread a fixed name; the map constructor keeps the default
     * thread name.
     */
    public RequestThread(TaskQueue queue) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.payload = queue;
    }

    public RequestThread(HashMap hashMap) {
        this.kind = 1;
        this.payload = hashMap;
    }

    @Override
    public final void run() {
        HttpURLConnection httpURLConnection;
        switch (this.kind) {
            case 0:
                TaskQueue queue = (TaskQueue) this.payload;
                try {
                    // The loop body is empty because poll itself does the work and returns true
                    // while more remains. An interrupt is rethrown as IllegalStateException, which
                    // ends the thread.
                    while (queue.poll()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            default:
                Uri.Builder buildUpon = Uri.parse(RequestEndpoint.url()).buildUpon();
                // Each key and its value are read from the map and the value is cast to String.
                // This happens before the try block, so the catches below do not cover it.
                for (String key : (Set<String>) ((HashMap) this.payload).keySet()) {
                    buildUpon.appendQueryParameter(key, (String) ((HashMap) this.payload).get(key));
                }
                String uri = buildUpon.build().toString();
                try {
                    httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        // Reading the response code is what makes the request happen; the finally
                        // block disconnects on both success and failure.
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            new StringBuilder(String.valueOf(uri).length() + 65);
                        }
                        return;
                    } finally {
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    new StringBuilder(String.valueOf(e.getMessage()).length() + 32 + String.valueOf(uri).length());
                    return;
                } catch (IOException | RuntimeException e) {

                    new StringBuilder(String.valueOf(e.getMessage()).length() + 27 + String.valueOf(uri).length());
                    return;
                } catch (Throwable th) {

                    throw th;
                }
        }
    }
}
