/*
 * Handler callback that handles no message itself. For what values 0 and 1 it reads the payload's
 * class and throws. Any other value returns false, so Handler.handleMessage then runs.
 */
package app.launcher;

import android.os.Handler;
import android.os.Message;

public final class MessageHandlerCallback implements Handler.Callback {
    public MessageHandlerCallback() {}
    @Override
    public boolean handleMessage(Message message) {
        int what = message.what;
        // The payloads of both message kinds fail the type check here.
        if (what == 0) {
            // A null obj makes this throw NullPointerException before the ClassCastException is
            // reached.
            message.obj.getClass();
            throw new ClassCastException();
        }
        if (what == 1) {
            message.obj.getClass();
            throw new ClassCastException();
        }
        return false;
    }
}
