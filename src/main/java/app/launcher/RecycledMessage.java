/*
 * Holder for an Android Message that returns itself to a shared pool of at most 50 holders once
 * the message is sent.
 */
package app.launcher;

import android.os.Message;

import java.util.ArrayList;

public final class RecycledMessage {
    public Message message;

    public final void recycle() {
        this.message = null;
        ArrayList arrayList = MessagePool.pool;
        synchronized (arrayList) {
            // Locking the pool makes the size check and add atomic; once 50 holders are pooled,
            // further ones are dropped.
            if (arrayList.size() < 50) {
                arrayList.add(this);
            }
        }
    }

    public final void sendAndRecycle() {
        // A null message throws NullPointerException here, so nothing is sent and the holder is
        // not pooled.
        this.message.getClass();
        this.message.sendToTarget();
        recycle();
    }
}
