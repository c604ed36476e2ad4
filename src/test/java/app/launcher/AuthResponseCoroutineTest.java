/*
 * Runs the authentication block against a JDK HttpServer on a loopback port chosen by the system.
 * The server's handler counts requests and answers /v1/auth with a fixed JSON body and any other
 * path with 404. A client for that port is built before each test and the server is stopped after.
 * The tests cover a decoded answer returned straight from invoke, a failure passed to resume
 * reaching the completion with no request, and HTTP or connection errors thrown as
 * UncheckedIOException.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.niagarald.LauncherClient;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The authentication block run as a launch runs it, against a loopback account backend that
 * answers every sign-in with no access.
 */
public class AuthResponseCoroutineTest {
    /**
     * Counts handled requests, so a test can show that no request was sent.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private final List<Object> delivered = new ArrayList<>();
    private final CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;
    // The caller's frame: takes what the block completes with.
    private final Continuation<Object> completion = new Continuation<Object>(null) {
        @Override
        public Object invokeSuspend(Object result) {
            // Records each result the block completes with. The failure test reads it back.
            delivered.add(result);
            return UnitResult.UNIT;
        }
    };
    private HttpServer server;
    private LauncherClient client;

    @Before
    public void startBackend() throws IOException {
        // Port 0 lets the system pick a free port. The port is read back below to build the
        // client's base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean auth = exchange.getRequestURI().getPath().equals("/v1/auth");
            byte[] body = (auth ? "{\"accountId\":\"acc-7\",\"hasAccess\":false,\"plan\":\"none\"}" : "not found")
                    .getBytes(StandardCharsets.UTF_8);
            // The status depends on the path. The length is the body's byte count, so the response
            // is sent with a fixed length.
            exchange.sendResponseHeaders(auth ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        client = new LauncherClient(new ApiClient("http://127.0.0.1:" + server.getAddress().getPort() + "/", 5000));
    }

    @After
    public void stopBackend() {
        server.stop(0);
    }

    private static HttpRequest post(String path) {
        // Builds a POST with a bearer Authorization header and a JSON body carrying the same
        // token.
        return new HttpRequest("POST", path, Collections.singletonMap("Authorization", "Bearer id-token"), "{\"idToken\":\"id-token\"}");
    }

    @Test
    public void decodesTheBackendsAnswer() {
        // invoke returns the decoded response itself instead of suspending, after exactly one
        // request.
        Object result = new AuthResponseCoroutine(client, post("v1/auth"), null).invoke(scope, completion);

        assertEquals(new AuthenticationResponse("acc-7", false, null), result);
        assertEquals(1, requests.get());
    }

    @Test
    public void failedResumeIsRethrownBeforeAnyRequest() {
        IllegalStateException cause = new IllegalStateException("sign-in failed");
        // create binds the block to completion without running it, so the resume below is its
        // first step.
        AuthResponseCoroutine block = (AuthResponseCoroutine) new AuthResponseCoroutine(client, post("v1/auth"), null).create(completion, scope);

        // Resuming with a failure delivers it to completion with the same cause, and the request
        // counter stays 0.
        block.resume(new FailureResult2(cause));

        assertEquals(1, delivered.size());
        assertSame(cause, ((FailureResult2) delivered.get(0)).failure);
        assertEquals(0, requests.get());
    }

    @Test
    public void httpErrorFails() {
        try {
            // An unknown path gets the 404, and the exception message names the status.
            new AuthResponseCoroutine(client, post("v1/unknown"), null).invoke(scope, completion);
            fail();
        } catch (UncheckedIOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("HTTP 404"));
        }
    }

    @Test
    public void connectionFailureFails() {
        // Stopping the server first makes the connection attempt fail, and the ConnectException
        // becomes the cause.
        server.stop(0);
        try {
            new AuthResponseCoroutine(client, post("v1/auth"), null).invoke(scope, completion);
            fail();
        } catch (UncheckedIOException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ConnectException);
        }
        // Nothing reaches the completion, because the failure is thrown from invoke instead.
        assertFalse(delivered.iterator().hasNext());
    }
}
