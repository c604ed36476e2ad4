/*
 * Bundles many small, unrelated tasks into one Runnable, so a caller can hand any of them to an
 * executor, handler or thread as a single object. Each instance holds an opCode, a target and an
 * argument, all final and set by a constructor. run() switches on opCode and casts target and
 * argument to the types that case expects. A mismatched pairing fails only when run() executes,
 * with a ClassCastException. Several cases change the objects they are given, usually under those
 * objects' own locks, and the longer tasks live in private helpers.
 */
package app.launcher;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;

import androidx.media3.exoplayer.ExoPlaybackException;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

/** Runnable that performs one of several small tasks, selected by {@code opCode}, on {@code target} and {@code argument}. */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the case in run(); values 0 to 28 have their own cases and any other value falls to
     * the default branch.
     */
    public final int opCode;
    public final Object target;
    public final Object argument;

    /**
     * The int sits between the two objects: the first parameter becomes target and the third
     * becomes argument, and the caller must give types that match the chosen opCode.
     */
    public MultiTaskRunnable(Object object, int i, Object object2) {
        this.opCode = i;
        this.target = object;
        this.argument = object2;
    }

    /**
     * Fixes opCode at 27, which runs the runnable and then reports completion to the tracker even
     * if the runnable throws.
     */
    public MultiTaskRunnable(Runnable runnable, TaskTracker taskTracker) {
        this.opCode = 27;
        this.argument = runnable;
        this.target = taskTracker;
    }

    /**
     * The state check runs before the lock is taken, so a second call normally throws at once. The
     * listener is swapped out and the payload stored in one synchronized step.
     */
    private final void deliverProvided() {
        ProviderListener providerListener;
        ProvidedState providedState = (ProvidedState) this.target;
        Payload payload = (Payload) this.argument;
        if (providedState.state != ProvidedState.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        synchronized (providedState) {
            providerListener = providedState.pending;
            providedState.pending = null;
            providedState.state = payload;
        }
        // Called after the monitor is released, so listener code does not run while holding
        // providedState's lock.
        providerListener.onProvided(payload);
    }

    /**
     * While items is still null the payload itself is queued in pending; once items exists, the
     * value from payload.get() is added directly. Both paths hold listHolder's lock.
     */
    private final void addPendingItem() {
        ListHolder listHolder = (ListHolder) this.target;
        Payload payload = (Payload) this.argument;
        synchronized (listHolder) {
            if (listHolder.items == null) {
                listHolder.pending.add(payload);
            } else {
                listHolder.items.add(payload.get());
            }
        }
    }

    /**
     * Posts a TableTask only when the truncated string differs from the stored reference; two
     * calls with an equal string, or two nulls, post once at most.
     */
    private final void updateIfChanged() {
        Store store = (Store) this.target;
        String str = (String) this.argument;
        final Table table2 = (Table) store.table.cache;
        final String strTruncate = StringUtils.truncate(str, 1024);
        AtomicMarkableReference ref = (AtomicMarkableReference) table2.ref;
        // Compare and set happen under the reference's monitor so that concurrent callers cannot
        // both see a change. The post happens after the lock is released.
        synchronized (ref) {
            String reference = (String) ((AtomicMarkableReference) table2.ref).getReference();
            if (strTruncate == null ? reference == null : strTruncate.equals(reference)) {
                return;
            }
            ((AtomicMarkableReference) table2.ref).set(strTruncate, true);
        }
        ((Dispatcher) ((DispatcherHolder) table2.target).argument).post(new TableTask(3, table2));
    }

    /**
     * The empty synchronized block takes and releases the message's monitor, so delivery waits for
     * any thread that holds it. markDone(true) runs in finally, so the message is marked done even
     * when the listener throws.
     */
    private final void deliverMessage() {
        Message message = (Message) this.argument;
        ((ExternalDispatcher) this.target).getClass();
        try {
            synchronized (message) {
            }
            try {
                message.listener.onEvent(message.sender, message.extra);
            } finally {
                message.markDone(true);
            }
        } catch (ExoPlaybackException e) {
            // ExoPlaybackException is logged and rethrown unchecked, because run() cannot throw
            // checked exceptions.
            CollectionSizes.logError("Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Each listener is called with the event and false while notifier.lock is held, so listeners
     * run under that lock.
     */
    private final void notifyListeners() {
        Notifier notifier = (Notifier) this.target;
        Event event = (Event) this.argument;
        synchronized (notifier.lock) {
            Iterator it = notifier.listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).onChanged(event, false);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opCode) {
            // Same as case 27, except that getClass() throws NullPointerException for a null
            // tracker before the runnable starts.
            case 0:
                Runnable runnable = (Runnable) this.argument;
                TaskTracker taskTracker = (TaskTracker) this.target;
                taskTracker.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    taskTracker.onTaskDone();
                }
            case 1:
                Session session = (Session) this.target;
                Lock lock = (Lock) this.argument;
                session.getClass();
                // An empty block that only waits until no other thread holds the lock before
                // scheduling.
                synchronized (lock) {
                }
                int i = Flags.DEFAULT_MODE;
                EventScheduler scheduler = ((Node) session.data).record.scheduler;
                scheduler.schedule(scheduler.toHandle((Key) scheduler.executor.position), 1013, new EventMarker(6));
                return;
            case 2:
                UUID uuid = (UUID) this.argument;
                TimeUtils.record((TaskRecord) this.target, uuid.toString());
                return;
            case 3:
                AbstractBatch batch = (Batch) this.target;
                ObserverRegistry observerRegistry = (ObserverRegistry) this.argument;
                int i2 = Batch.DEFAULT_CAPACITY;
                batch.queue.add(new Flusher(observerRegistry, 0, batch));
                return;
            case 4:
                deliverProvided();
                return;
            case 5:
                addPendingItem();
                return;
            // Each observer in the target list receives the source's value, read again for each
            // observer.
            case 6:
                Iterator it = ((List) this.target).iterator();
                while (it.hasNext()) {
                    ((Observer) it.next()).onChange(((Source) this.argument).value);
                }
                return;
            case 7:
                ((Preferences) this.target).putBoolean((String) this.argument, Boolean.FALSE);
                return;
            case 8:
                updateIfChanged();
                return;
            // Sets the priority and, if present, the StrictMode policy on the current thread
            // before running the wrapped runnable. A null policy leaves the thread's existing
            // policy in place.
            case 9:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 10:
                WindowFlags windowFlags = (WindowFlags) this.argument;
                Session wrapper = ((Wrapper) ((RingBuffer) this.target).target).controller;
                Handler handler = (Handler) wrapper.target;
                // With no handler the update is dropped silently.
                if (handler != null) {
                    handler.post(new Posted(wrapper, windowFlags, 2));
                    return;
                }
                return;
            // Any Exception from call() goes to the deferred result; Errors propagate out of
            // run().
            case 11:
                Callable callable = (Callable) this.target;
                Deferred deferred = (DeferredResult) ((CategoryTable) this.argument).target;
                try {
                    deferred.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    deferred.setException(e);
                    return;
                }
            case 12:
                TaskExecutor taskExecutor = (TaskExecutor) this.target;
                // A rejected offer throws instead of dropping the runnable; scheduleNext runs only
                // after a successful enqueue.
                if (!taskExecutor.queue.offer((Runnable) this.argument)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                taskExecutor.scheduleNext();
                return;
            case 13:
                Pipeline pipeline = (Pipeline) this.target;
                Update update = (Update) this.argument;
                // Subtracts this update's delta from the pending count. For example, pending 3
                // with delta 2 leaves 1 and stops here; a later delta of 1 reaches 0 and
                // continues.
                int i3 = pipeline.pending - update.delta;
                pipeline.pending = i3;
                // Flagged updates record their value and mark the pipeline dirty, even if the
                // count has not reached zero yet.
                if (update.flag) {
                    pipeline.lastValue = update.value;
                    pipeline.dirty = true;
                }
                if (i3 == 0) {
                    Timeline timeline = ((Position) update.position).timeline;
                    // Going from a non-empty timeline to an empty one resets the index to -1 and
                    // the time to 0.
                    if (!pipeline.playing.timeline.isEmpty() && timeline.isEmpty()) {
                        pipeline.index = -1;
                        pipeline.timeUs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List listAsList = Arrays.asList(((ListTimeline) timeline).items);
                        // The timeline's item count must equal the slot count; each slot then
                        // takes the item at the same index.
                        Assertions.checkArgument(listAsList.size() == pipeline.slots.size());
                        for (int i4 = 0; i4 < listAsList.size(); i4++) {
                            ((Slot) pipeline.slots.get(i4)).timeline = (Timeline) listAsList.get(i4);
                        }
                    }
                    boolean z = false;
                    // Equals Long.MIN_VALUE + 1 and is passed on unchanged unless a dirty update
                    // moves to a new period or position.
                    long j = -9223372036854775807L;
                    if (pipeline.dirty) {
                        // True when the period or the position differs from what is currently
                        // playing.
                        boolean z2 = !(((Position) update.position).periodUid.equals(pipeline.playing.periodUid) && ((Position) update.position).positionUs == pipeline.playing.positionUs);
                        if (z2) {
                            // For an empty timeline or a last period the raw position is used.
                            // Otherwise setPeriod fills delta, and its durationUs is added; for
                            // example, positionUs 5000 with durationUs 2000 gives 7000.
                            if (timeline.isEmpty() || ((Position) update.position).periodUid.isLast()) {
                                j = ((Position) update.position).positionUs;
                            } else {
                                Position position = (Position) update.position;
                                Key key = position.periodUid;
                                long j2 = position.positionUs;
                                Object uid = key.uid;
                                Delta delta = pipeline.delta;
                                timeline.setPeriod(uid, delta);
                                j = j2 + delta.durationUs;
                            }
                        }
                        z = z2;
                    }
                    // Dirty is cleared before update() so the next batch starts fresh, whether or
                    // not a jump was detected.
                    pipeline.dirty = false;
                    pipeline.update((Position) update.position, 1, z, pipeline.lastValue, j);
                    return;
                }
                return;
            case 14:
                deliverMessage();
                return;
            case 15:
                ((Receiver) this.target).onReceive((Intent) this.argument);
                return;
            case 16:
                ((Callback2) this.target).onEvent((CoroutineContextType) this.argument);
                return;
            case 17:
                // Like case 11, but a failure goes to the holder's error handler instead of the
                // result.
                ResultHolder resultHolder = (ResultHolder) this.argument;
                Supplier supplier = (Supplier) this.target;
                try {
                    resultHolder.setResult(supplier.get());
                    return;
                } catch (Exception e2) {
                    resultHolder.handler.onError(e2);
                    return;
                }
            case 18:
                int i6 = JobInfoSchedulerService.Gkr3dSQmoAwEzT5BYj;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 19:
                Registry registry = ((RegistryHolder) this.target).owner;
                Change change = (Change) this.argument;
                registry.changes.add(change);
                return;
            case 20:
                ((Consumer) this.target).accept(this.argument);
                return;
            case 21:
                int value = ((IntSource) this.target).value();
                ((IntSink) this.argument).setValue(value);
                return;
            case 22:
                ((Sink) ((SinkOwner) this.target)).setResult((Entry) this.argument, UnitResult.DEFAULT);
                return;
            case 23:
                notifyListeners();
                return;
            case 24:
                Job2 job2 = (Job2) this.target;
                job2.getClass();
                // Exceptions from building or enqueueing are ignored, so the latch is still
                // counted down and a waiting thread is released.
                try {
                    Builder builder = ((Builder) job2.factory.target).build(Priority.HIGHEST);
                    Platform.getInstance().executor.enqueue(builder, 1);
                } catch (Exception e3) {
                }
                ((CountDownLatch) this.argument).countDown();
                return;
            case 25:
                ((AnimationUtils) this.target).applyTypeface((Typeface) this.argument);
                return;
            case 26:
                ((ThemePresenter) ((ThemeHolder) this.target).listener).apply((ThemeUpdate) this.argument, 3);
                return;
            // Runs the runnable and calls onTaskDone in finally, so the tracker is notified
            // whether the runnable returns or throws.
            case 27:
                Runnable runnable2 = (Runnable) this.argument;
                TaskTracker taskTracker2 = (TaskTracker) this.target;
                try {
                    runnable2.run();
                    return;
                } finally {
                    taskTracker2.onTaskDone();
                }
            // Saves the argument list under the key held by the target table.
            case 28:
                Table table = (Table) this.target;
                ((Repository) table.repository).save((String) table.key, (List) this.argument);
                return;
            // Handles every opCode without its own case: it wraps the argument in a Request and
            // sends it as message 25 to the pipeline's handler.
            default:
                Pending pending = (Pending) this.target;
                pending.getClass();
                int i7 = Flags.DEFAULT_MODE;
                Pipeline pipeline2 = ((Node) pending.argument).record;
                pipeline2.getClass();
                Request request = new Request((Holder2) this.argument);
                pipeline2.handler.sendMessage(25, request);
                return;
        }
    }
}
