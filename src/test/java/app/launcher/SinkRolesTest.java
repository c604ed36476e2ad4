/*
 * Exercises the roles a Sink plays for the different things it wraps: logging through an
 * ActivityLifecycle, passing task outcomes to a callback, opening a file channel, making binder
 * calls, moving view focus and the soft keyboard, and refusing a null provided value. Each test
 * builds its subject directly. Effects are read back through Robolectric shadows (the shadow log,
 * the main looper, ShadowViewRootImpl and the input method shadow) rather than through Sink's own
 * fields. SinkBuffer and NullProtoWriter are checked alongside, for how a skip past the buffered
 * bytes behaves.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class SinkRolesTest {
    @Test
    public void dispatchLogsAtTheLevelAndVariantAsked() {
        Sink sink = new Sink(new ActivityLifecycle(Robolectric.buildActivity(Activity.class).get()));
        // The first argument picks the level: 1, 2 and 3 are asserted below as ERROR, WARN and
        // INFO. With one param and both flags false, the message comes first and the param
        // follows, giving "failed, 7" under the plain tag.
        sink.dispatch(1, "failed", Collections.singletonList(7), false, false);
        sink.dispatch(2, "slow", Arrays.asList("a", "b"), false, true);
        // With the fourth flag set as well, the line goes to the ".shown" tag instead of ".short",
        // as the last assertion checks.
        sink.dispatch(3, "shown", Collections.emptyList(), true, true);
        // Entries come back in logging order, so index 0 is the first dispatch to that tag.
        List<ShadowLog.LogItem> plain = ShadowLog.getLogsForTag("ActivityLifecycle");
        assertEquals(Log.ERROR, plain.get(0).type);
        assertEquals("failed, 7", plain.get(0).msg);
        // Two params put the message last; a short warning goes to its own target.
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("ActivityLifecycle.short").get(0);
        assertEquals(Log.WARN, warning.type);
        assertEquals("a, b, slow", warning.msg);
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("ActivityLifecycle.shown").get(0).type);
    }

    @Test
    public void finishedTaskReachesTheCallbackOnTheMainThread() {
        List<Object> heard = new ArrayList<>();
        // The callback records results and cancellations in arrival order, so the indexes in heard
        // show which completion was delivered first.
        Callback2 callback = new Callback2(0, null) {
            @Override public void onResult(Object result) { heard.add(result); }
            @Override public void onCancelled(Throwable cause) { heard.add("cancelled"); }
        };
        // One outcome arrives through a TaskCompletion, the other through a Source that fails, and
        // both feed the same callback.
        TaskCompletion ok = new TaskCompletion();
        new Sink(ok.task).sendRequest(new Sink(callback));
        ok.setResult("done");
        Source failed = new Source();
        new Sink(failed).sendRequest(new Sink(callback));
        failed.complete(null, new IOException("offline"));
        // Nothing is delivered synchronously; outcomes wait on the main looper until it is idled.
        assertTrue(heard.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals("done", heard.get(0));
        // The failed Source reaches onResult wrapped in a FailureResult2 rather than onCancelled,
        // and the wrapper keeps the IOException.
        assertEquals("java.io.IOException: offline", ((FailureResult2) heard.get(1)).failure.toString());
        // A TaskCompletion takes one result only, so a second setResult throws.
        assertThrows(IllegalStateException.class, () -> ok.setResult("again"));
    }

    @Test
    public void channelOpensOnAFile() throws IOException {
        // Two bytes are written, so reading into a 4-byte buffer returns exactly 2 from the file
        // opened read-only.
        File file = File.createTempFile("sink", ".bin");
        Files.write(file.toPath(), new byte[] {4, 2});
        try (FileChannel channel = new Sink(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).openChannel()) {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            assertEquals(2, channel.read(buffer));
        }
    }

    @Test
    public void remoteCallsSendTheRequestThroughTheBinder() {
        List<Integer> codes = new ArrayList<>();
        // The fake service checks the "svc" interface token on every transaction and records its
        // code. It writes a no-exception reply only when a reply parcel is present.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc");
                codes.add(code);
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
        };
        // ViewParcelWriter's call: a one-way code 1 with the request, then the task completes.
        TaskCompletion completion = new TaskCompletion();
        new ViewParcelWriter((Object) null).accept(new RemoteServiceClient(new ServiceProxy(service, "svc")), completion);
        // After the one-way call the completed task holds a null result.
        assertNull(completion.task.getResult());
        // Sink's call: code 63 on the session's connection; disconnecting sends code 2.
        Session session = new Session(null, null);
        session.connection = new ProxyConnection(service, "svc");
        // A Sink wrapping null is the caller here; its request goes out on the session's
        // connection.
        new Sink((Object) null).accept(session, new ResultHolder());
        new Sink(new RemoteProxy(service, "svc")).disconnect();
        // All three proxies share the one binder, so codes are recorded in call order across them.
        assertEquals(Arrays.asList(1, 63, 2), codes);
    }

    @Test
    public void anEditorTakesFocusAndTheKeyboardThenLosesIt() {
        // setup() moves the activity through create, start and resume, so it has a window and a
        // view root for focus.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editor = new EditText(activity);
        activity.setContentView(editor);
        // The host gives the window focus, as a device does to the window in front.
        ((ShadowViewRootImpl) Shadow.extract(editor.getViewRootImpl())).callWindowFocusChanged(true);
        // Idling runs the focus-change work posted to the main looper before the editor asks for
        // focus.
        ShadowLooper.idleMainLooper();
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // requestViewFocus posts its work, so the looper is idled again before focus and keyboard
        // are checked.
        new Sink(editor).requestViewFocus();
        ShadowLooper.idleMainLooper();
        assertTrue(editor.hasFocus());
        assertTrue(Shadows.shadowOf(keyboard).isSoftInputVisible());
        // Hiding takes effect without idling the looper.
        new Sink(editor).hideKeyboard();
        assertFalse(Shadows.shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void aUserBuildResolvesNoValueAndKeepsThatAnswer() {
        Context context = RuntimeEnvironment.getApplication();
        // A ViewParcelWriter on a Context resolves to EmptyValue here. The answer is stored in
        // CachedValueHolder.VALUE, so the same instance is seen there.
        Object first = new ViewParcelWriter((Object) context).get();
        assertSame(EmptyValue.INSTANCE, first);
        assertSame(first, CachedValueHolder.VALUE);
    }

    @Test
    public void nullFromAProviderAndExtraSkipsAreRefused() {
        // A provider returning null makes Sink.provideValue throw NullPointerException instead of
        // passing null on.
        assertThrows(NullPointerException.class, () -> new Sink(new ValueProvider() {
            @Override public Object provideValue() { return null; }
        }).provideValue());
        SinkBuffer buffer = new SinkBuffer().write(new byte[] {1, 2, 3});
        // Skipping 2 of the 3 buffered bytes leaves 1.
        new NullProtoWriter().write(buffer, 2);
        assertEquals(1, buffer.size());
        // Asking to skip 5 when only 1 remains throws IllegalArgumentException. The buffer is
        // nevertheless empty afterwards, so the remaining byte is consumed before the throw.
        assertThrows(IllegalArgumentException.class, () -> new NullProtoWriter().write(buffer, 5));
        assertEquals(0, buffer.size());
    }
}
