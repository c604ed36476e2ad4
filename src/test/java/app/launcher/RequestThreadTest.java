/*
 * Tests RequestThread in its two modes. Built with a map, it sends one GET to the URL stored under
 * RequestEndpoint.KEY_URL; built with a TaskQueue, it runs scheduled tasks until the queue is shut
 * down. The local HttpServer records each request as method plus URI in received, a synchronized
 * list because the server's handler thread writes it while the test thread reads it.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import common.ShapePart;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestThreadTest {
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The replacement server on this machine's loopback answers 200 with a body, or 500 at /fail.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] body = "pong".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
        GlobalContext.INSTANCE.stopKoin();
        ShapePart.koinApplication = null;
    }

    private void pointSettingAt(String path) {
        Context context = RuntimeEnvironment.getApplication();
        // The container is built before the preference is written, and the URL uses the port the
        // server was actually given.
        LauncherUtils.koin(context);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(RequestEndpoint.KEY_URL, "http://127.0.0.1:" + server.getAddress().getPort() + path)
                .commit();
    }

    @Test
    public void getWithTheMapAsQueryReachesTheServerTheSettingNames() throws Exception {
        pointSettingAt("/ping");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "launcher");
        RequestThread thread = new RequestThread(params);
        thread.start();
        // join waits at most ten seconds; isAlive below tells a finished thread from a timed-out
        // one.
        thread.join(10_000);

        assertFalse(thread.isAlive());
        // The map became the query string id=launcher on the configured path.
        assertEquals(Collections.singletonList("GET /ping?id=launcher"), received);
    }

    @Test
    public void aFailingStatusOrAnUnreachableServerEndsTheThreadQuietly() throws Exception {
        pointSettingAt("/fail");
        RequestThread failing = new RequestThread(new HashMap<>());
        failing.start();
        failing.join(10_000);
        // The 500 reply leads to no second request.
        assertEquals(Collections.singletonList("GET /fail"), received);

        // With the server stopped, the port refuses connections, and the thread must still end.
        server.stop(0);
        RequestThread unreachable = new RequestThread(new HashMap<>());
        unreachable.start();
        unreachable.join(10_000);
        assertFalse(unreachable.isAlive());
    }

    @Test
    public void queueThreadRunsTasksInDueOrderUntilShutdown() throws Exception {
        TaskQueue queue = new TaskQueue("test");
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        // This task is scheduled first but is expected to run second, so the queue orders tasks by
        // due time, not by insertion.
        queue.schedule(() -> ran.add("later"), 50_000_000L);
        queue.schedule(() -> ran.add("now"), 0L);
        RequestThread thread = new RequestThread(queue);
        thread.start();
        long deadline = System.currentTimeMillis() + 10_000;
        while (ran.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // This task is scheduled far ahead just before shutdown and never runs; shutdown ends the
        // thread without waiting for it.
        queue.schedule(() -> ran.add("dropped"), 60_000_000_000L);
        queue.shutdown();
        thread.join(10_000);

        assertFalse(thread.isAlive());
        assertTrue(queue.isShutdown());
        assertEquals(List.of("now", "later"), ran);
    }
}
