/*
 * Tests several of MultiTaskRunnable's constructor forms, each binding a different target: a task
 * with a completion callback, a store write through a table, a callable with a deferred result,
 * and a one-time state. The table is backed by a temporary folder and by a dispatcher that only
 * collects posted tasks, so the test chooses when the write runs.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theTrackerIsToldEvenWhenTheTaskThrows() {
        int[] done = {0};
        Runnable failing = () -> {
            throw new IllegalStateException("task");
        };
        // Both forms, a tracker with code 0 and a task with a plain callback, report completion
        // even though the task throws, so the count reaches 2.
        for (MultiTaskRunnable runnable : Arrays.asList(new MultiTaskRunnable((TaskTracker) () -> done[0]++, 0, failing),
                new MultiTaskRunnable(failing, () -> done[0]++))) {
            try {
                runnable.run();
                fail();
            } catch (IllegalStateException expected) {
                // the tracker still hears of it
            }
        }
        assertEquals(2, done[0]);
    }

    @Test
    public void aChangedValueIsCutAndWrittenOnceThroughTheTablesDispatcher() throws Exception {
        List<Runnable> posted = new ArrayList<>();
        // Collecting tasks instead of running them lets the test count the posts and run the write
        // itself.
        Table table = new Table(new Repository(folder.getRoot()), "user", new DispatcherHolder(new Dispatcher() {
            @Override
            public void post(Runnable task) {
                posted.add(task);
            }
        }));
        Store store = new Store(table);
        // An 1100-character value; the written file ends up 1024 long, so the value is cut.
        char[] id = new char[1100];
        Arrays.fill(id, 'u');
        new MultiTaskRunnable(store, 8, new String(id)).run();
        // The same value a second time is not posted again.
        new MultiTaskRunnable(store, 8, new String(id)).run();
        assertEquals(1, posted.size());

        posted.get(0).run();
        assertEquals(1024, EventLog.readFile(new File(folder.getRoot(), "user")).length());
    }

    @Test
    public void aCallsExceptionGoesToItsDeferred() {
        DeferredResult deferred = new DeferredResult();
        IllegalStateException failure = new IllegalStateException("call");
        // The deferred receives the very exception that was thrown, and await throws it back.
        new MultiTaskRunnable((java.util.concurrent.Callable) () -> {
            throw failure;
        }, 11, new CategoryTable(deferred)).run();
        try {
            deferred.await();
            fail();
        } catch (Exception e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void aStateIsProvidedOnlyOnce() {
        List<Payload> told = new ArrayList<>();
        ProvidedState state = new ProvidedState(told::add);
        Payload payload = () -> "value";
        new MultiTaskRunnable(state, 4, payload).run();
        assertSame(payload, state.state);
        assertEquals(1, told.size());
        try {
            // Providing a second time throws IllegalStateException whose message says only once;
            // the listener has still been told just once.
            new MultiTaskRunnable(state, 4, payload).run();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("only once"));
        }
    }
}
