/*
 * Calls MeasurementClient's suspend-style methods from Java, passing a Caller as the continuation.
 * Each call either returns CoroutineSingletons.COROUTINE_SUSPENDED and resumes the caller later,
 * or returns its result at once. Without a shadow, Robolectric's MeasurementManager fails a
 * registration with an IllegalStateException thrown from the call itself. With
 * MeasurementManagerHostShadow, the test sees the uri and input event handed on and answers by
 * hand, inside the call or afterwards. A caller whose job is cancelled while suspended ends with a
 * CancellationException failure that a late answer does not overwrite.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.SystemClock;
import android.view.InputEvent;
import android.view.MotionEvent;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** The measurement client's calls reach the platform's MeasurementManager and hand its answer back. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {
    /** A suspended caller: keeps what it is resumed with. */
    private static final class Caller implements Continuation2 {
        /**
         * Holds the last value passed to resumeWith; null means the caller has not been resumed.
         */
        final AtomicReference<Object> resumed = new AtomicReference<>();
        final CoroutineContext context;

        Caller() {
            this(EmptyCoroutineContext.INSTANCE);
        }

        /**
         * The client sees this as the caller's context; passing a Job lets a test cancel the
         * pending call.
         */
        Caller(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            resumed.set(result);
        }
    }

    @Test
    public void thePlatformsAnswerComesBackToTheCaller() {
        // Robolectric's manager has no service behind it: it answers a registration with its error.
        MeasurementClient client = new MeasurementClient(RuntimeEnvironment.getApplication());
        // The failure is thrown by registerTrigger itself, not delivered through resumeWith.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> client.registerTrigger(Uri.parse("https://ads.example/trigger"), new Caller()));
        assertEquals("Unable to find the service", error.getMessage());
    }

    @Test
    @Config(shadows = MeasurementManagerHostShadow.class)
    public void aRegistrationWaitsForTheServiceAndResumesTheCaller() {
        MeasurementClient client = new MeasurementClient(RuntimeEnvironment.getApplication());
        // Shadow.extract gives the shadow behind client.manager, through which the test answers.
        MeasurementManagerHostShadow service = Shadow.extract(client.manager);
        Uri source = Uri.parse("https://ads.example/source");
        // An ACTION_UP at (1, 1) serves as the click; assertSame below shows the very object is
        // handed on.
        InputEvent click = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0);
        Caller caller = new Caller();

        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, client.registerSource(source, click, caller));
        assertEquals(source, service.uri);
        assertSame(click, service.inputEvent);
        // Not resumed before the answer; once answered, the answer is the value resumed with.
        assertNull(caller.resumed.get());
        service.answer("registered");
        assertEquals("registered", caller.resumed.get());

        // An answer there before the call returns is dropped for Unit; the caller is not resumed.
        Uri trigger = Uri.parse("https://ads.example/trigger");
        // answerAtOnce makes the shadow answer inside the call, before it returns.
        service.answerAtOnce = "registered";
        Caller second = new Caller();
        assertSame(UnitResult.INSTANCE, client.registerTrigger(trigger, second));
        assertEquals(trigger, service.uri);
        assertNull(second.resumed.get());
    }

    @Test
    @Config(shadows = MeasurementManagerHostShadow.class)
    public void aCancelledCallerEndsWithItsCancellationAndALateAnswerIsDropped() {
        MeasurementClient client = new MeasurementClient(RuntimeEnvironment.getApplication());
        MeasurementManagerHostShadow service = Shadow.extract(client.manager);
        // Job(null) is a fresh job with no parent; as the caller's context, it ties the call to
        // that job.
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        Caller caller = new Caller(job);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, client.registerTrigger(Uri.parse("https://ads.example/t"), caller));
        // Cancelling while suspended resumes the caller at once with a Result.Failure holding a
        // CancellationException.
        job.cancel(null);
        Object cancelled = caller.resumed.get();
        assertTrue(((kotlin.Result.Failure) cancelled).exception instanceof java.util.concurrent.CancellationException);
        service.answer("late");
        // assertSame: the late answer left the recorded failure in place.
        assertSame(cancelled, caller.resumed.get());
    }
}
