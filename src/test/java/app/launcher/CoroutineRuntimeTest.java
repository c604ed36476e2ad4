/*
 * Builds each piece of the coroutine runtime directly and drives it by hand on the test thread, or
 * on a few threads it starts. Recorder keeps what a Callback2 receives, and Future lets a
 * FutureTask stand in as a TaskFuture. The last three tests tie TaskScheduler to the dispatch
 * path. They check that a batch holds tasks until it is flushed, that subscriptions are numbered
 * from 1, and that a task scheduled from another thread during a flush runs after the whole batch.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNullPointerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The runtime's parts: queue order, interruptible jobs, futures to callbacks, selects, slots, shutdown, one-time set-up. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineRuntimeTest {
    /**
     * Keeps every result in arrival order and counts cancellations, so one instance can follow
     * several tasks in a row.
     */
    private static final class Recorder extends Callback2 {
        final List<Object> results = new ArrayList<>();
        int cancelled;

        Recorder() {
            super(0, null);
        }

        @Override
        public void onResult(Object result) {
            results.add(result);
        }

        @Override
        public void onCancelled(Throwable cause) {
            cancelled++;
        }
    }

    /**
     * Run on the calling thread before it is wrapped, so its outcome is settled when
     * FutureCallbackTask reads it.
     */
    private static final class Future<V> extends FutureTask<V> implements TaskFuture<V> {
        Future(java.util.concurrent.Callable<V> call) {
            super(call);
        }
    }

    @Test
    public void theQueueGivesItemsInOfferOrderAndSkipsWithdrawnOnes() {
        RingQueue queue = new RingQueue();
        Recorder first = new Recorder();
        queue.offer("a", first);
        QueueEntry b = queue.offer("b", null);
        queue.offer("c", null);
        QueueEntry d = queue.offer("d", null);
        // Running an entry withdraws it: b sits in the middle and d at the tail.
        b.run();
        d.run();
        // The withdrawn tail slot is given back; b's slot waits until the head passes it.
        assertEquals(3, queue.size());
        assertEquals("a", queue.poll());
        // Taking a hands a unit result to the callback given with it.
        assertEquals(List.of(UnitResult.INSTANCE), first.results);
        // b's withdrawn slot is skipped, so c comes next, and after c there is nothing.
        assertEquals("c", queue.poll());
        assertNull(queue.poll());
        // An entry already taken has nothing left to withdraw.
        b.run();
        // The head has passed a, b and c at slots 0 to 2, so it stands at 3, and the second
        // withdrawal of b moved nothing.
        assertEquals(3, queue.getHead());
    }

    @Test
    public void theFutureCallbackHandsOnValueFailureAndCancellation() {
        Recorder callback = new Recorder();
        Future<Object> done = new Future<>(() -> 5);
        done.run();
        // The kind is passed as the third argument, 0 here and 1 for the failure below.
        new FutureCallbackTask(done, callback, 0).run();
        IllegalStateException boom = new IllegalStateException("boom");
        Future<Object> failed = new Future<>(() -> {
            throw boom;
        });
        failed.run();
        // FutureTask.get wraps boom in an ExecutionException. The assertSame below shows that the
        // callback receives the cause itself, not the wrapper.
        new FutureCallbackTask(failed, callback, 1).run();
        assertEquals(5, callback.results.get(0));
        assertSame(boom, ((FailureResult2) callback.results.get(1)).failure);
        Future<Object> cancelled = new Future<>(() -> 1);
        // Cancelled before it runs, so get would throw CancellationException, and the callback
        // counts one cancellation instead of taking a result.
        cancelled.cancel(false);
        new FutureCallbackTask(cancelled, callback, 0).run();
        assertEquals(1, callback.cancelled);
    }

    /**
     * Fails every get with an ExecutionException whose cause is null.
     */
    private static final class CauselessFuture extends CompletableFuture<Object> implements TaskFuture<Object> {
        @Override
        public Object get() throws ExecutionException {
            throw new ExecutionException(null);
        }
    }

    @Test
    public void aFailureWithoutCauseIsPassedOnByKindZeroButThrownByTheOthers() {
        Recorder callback = new Recorder();
        // Kind 0 passes the missing cause on as a FailureResult2 holding null.
        new FutureCallbackTask(new CauselessFuture(), callback, 0).run();
        assertNull(((FailureResult2) callback.results.get(0)).failure);
        // Kind 1 throws instead, and the result count below stays at 1, so nothing was delivered.
        assertThrows(KotlinNullPointerException.class,
                () -> new FutureCallbackTask(new CauselessFuture(), callback, 1).run());
        assertEquals(1, callback.results.size());
    }

    @Test
    public void aCompletingJobTakesItsSelect() {
        BaseJob fast = new BaseJob();
        SelectorImpl select = new SelectorImpl();
        // Each job's state is set directly to a finished value: a plain value, an
        // ExceptionalState, or 7. The handle call then stands for that job completing.
        BaseJob.stateUpdater.set(fast, "fast");
        new DispatchingCallback(fast, select, 0).handle(null);
        // A select that the completing job has already taken refuses any later claim, for kind 0
        // and kind 1 alike.
        assertFalse(select.trySelect(new BaseJob(), "slow"));

        BaseJob failing = new BaseJob();
        SelectorImpl onAwait = new SelectorImpl();
        IllegalStateException failure = new IllegalStateException();
        BaseJob.stateUpdater.set(failing, new ExceptionalState(failure));
        new DispatchingCallback(failing, onAwait, 0).handle(failure);
        assertFalse(onAwait.trySelect(new BaseJob(), null));

        BaseJob joined = new BaseJob();
        SelectorImpl onJoin = new SelectorImpl();
        BaseJob.stateUpdater.set(joined, 7);
        new DispatchingCallback(joined, onJoin, 1).handle(null);
        assertFalse(onJoin.trySelect(new BaseJob(), null));
    }

    @Test
    public void theSlotIsHeldOnceUntilReleased() {
        ClaimOnceFlag slot = new ClaimOnceFlag();
        assertTrue(slot.tryAcquire(null));
        assertFalse(slot.tryAcquire(null));
        // Releasing with no waiters returns an empty array, and the slot can be taken again.
        assertEquals(0, slot.release(null).length);
        assertTrue(slot.tryAcquire(null));
    }

    @Test
    public void shutdownWaitsTwoUnitsThenStopsWhatIsStillRunning() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        executor.execute(() -> {
            running.countDown();
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
        });
        // The shutdown must start only once the task is inside its 10 s sleep, so that it has
        // something to interrupt.
        running.await();
        long start = System.nanoTime();
        // With milliseconds as the unit the wait is short, so the run returns far inside the 5 s
        // bound and the sleeping task is interrupted.
        new ExecutorShutdownTask(executor, TimeUnit.MILLISECONDS).run();
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5));
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        assertTrue(executor.isShutdown());
    }

    @Test
    public void theLazySingletonMakesItsValueOnceForAllThreads() throws Exception {
        // Eight threads race on the first get. Each writes to its own slot, so the array needs no
        // lock, and join makes their writes visible here.
        Object[] seen = new Object[8];
        Thread[] threads = new Thread[seen.length];
        for (int i = 0; i < threads.length; i++) {
            int slot = i;
            threads[i] = new Thread(() -> seen[slot] = LazySingleton.INSTANCE.get());
            threads[i].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        for (Object value : seen) {
            assertSame(LazySingleton.INSTANCE.get(), value);
        }
    }

    @Test
    public void aTaskInitializesOnlyOnceAndCountsIt() {
        // The counter is static and shared with other tests, so only its growth by one is checked.
        int initialized = InitStats.initializedCount;
        // Runnable::run runs each task inline on the calling thread.
        InitializableTask task = new InitializableTask(Runnable::run) {
            @Override
            public boolean onInitialize() {
                return true;
            }
        };
        // Checking before initialize fails, and a second initialize fails too.
        assertThrows(IllegalStateException.class, task::checkInitialized);
        task.initialize();
        task.checkInitialized();
        assertThrows(IllegalStateException.class, task::initialize);
        assertEquals(initialized + 1, InitStats.initializedCount);
    }

    @Test
    public void loadingTheLibraryRegistersItsEntryAndSegmentsFollowTheirPredecessor() throws Exception {
        // Loading the class runs its static set-up, which adds a registry entry of kind 9.
        Class.forName(LibraryInitializer.class.getName());
        assertTrue(Registry.entries.stream().anyMatch(entry -> entry.kind == 9));
        ChannelSegment first = new ChannelSegment(0, null, "channel", 0);
        // The new segment takes id 1, links back to first and carries over its pointers.
        ChannelSegment next = ChannelSegments.createSegment(1, first);
        assertEquals(1, next.id);
        assertSame(first, next.prev);
        assertEquals("channel", next.pointers);
        // Two instances with a null cause compare equal by value.
        assertEquals(new ClosedWithCause(null), new ClosedWithCause(null));
    }

    @Test
    public void aDispatchAnswersTheWaitingThreadWithTheStoredValueOrTheKeysDefault() throws Exception {
        ThemeKeyStore store = new ThemeKeyStore();
        // Only "app"'s defaultKey holds a value, 42L.
        store.put("app", ThemeKeys.defaultKey, 42L);
        ClientEventSink host = new ClientEventSink(new DeepLinkContext(new ClientSettings("app"), store,
                new TaskScheduler(Executors.newSingleThreadExecutor())));
        Object[] answers = new Object[3];
        for (int kind = 1; kind <= 3; kind++) {
            AtomicReference<Object> result = new AtomicReference<>("unset");
            // The thread is started while result's lock is held. A notify made under that lock can
            // only come once wait has released it, so the answer cannot be missed. The 5 s wait
            // bounds a hang.
            synchronized (result) {
                new Thread(new DispatchTask(host, result, kind)).start();
                result.wait(5_000);
            }
            answers[kind - 1] = result.get();
        }
        // Kind 1 reads the stored 42, kind 2 answers null, and kind 3 answers with the key's
        // default.
        assertEquals(42L, answers[0]);
        assertNull(answers[1]);
        assertEquals("", answers[2]);
    }

    @Test
    public void aDispatchedSubscriptionIsHandedOverAfterTheWorkHeldBeforeIt() {
        List<Object> order = new ArrayList<>();
        // The worker runs each task inline and then records it, so order shows the order in which
        // tasks were handed to the worker.
        TaskScheduler scheduler = new TaskScheduler(task -> {
            task.run();
            order.add(task);
        });
        ClientEventSink host = new ClientEventSink(new DeepLinkContext(new ClientSettings("app"), new ThemeKeyStore(), scheduler));
        // While the batch is open, earlier is held and has not reached the worker.
        scheduler.beginBatch();
        Runnable earlier = () -> { };
        scheduler.schedule(earlier);
        assertTrue(order.isEmpty());
        AtomicReference<Object> result = new AtomicReference<>();
        // Kind 0 returns a subscription. Earlier has run by then, so the held batch was handed on
        // first.
        new DispatchTask(host, result, 0).run();
        assertSame(earlier, order.get(0));
        // It is the first subscription, so its sequence is 1, from the pre-increment in subscribe.
        assertEquals(1, ((Packet) result.get()).sequence);
        assertFalse(((Packet) result.get()).persistent);
    }

    @Test
    public void aTaskScheduledWhileAFlushHandsOnTheBatchRunsAfterIt() throws Exception {
        List<Runnable> order = java.util.Collections.synchronizedList(new ArrayList<>());
        Runnable first = () -> { }, second = () -> { }, late = () -> { };
        TaskScheduler[] scheduler = new TaskScheduler[1];
        Thread other = new Thread(() -> scheduler[0].schedule(late));
        // When first reaches the worker, flush still holds the scheduler's lock, so the other
        // thread's schedule(late) blocks on it.
        scheduler[0] = new TaskScheduler(task -> {
            if (task == first) {
                other.start();
                try {
                    // The join is bounded because other cannot finish while flush holds the lock.
                    // After 300 ms first is recorded, second is handed on, and the lock is
                    // released.
                    other.join(300);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            order.add(task);
        });
        scheduler[0].beginBatch();
        scheduler[0].schedule(first);
        scheduler[0].schedule(second);
        scheduler[0].flush();
        // Waits for late to be scheduled once the lock is free, so the order list is complete.
        other.join();
        assertEquals(List.of(first, second, late), order);
    }
}
