/*
 * Drives the sign-in service stub through raw Binder transactions. Each call parcel starts with
 * the interface token, followed by a presence flag, 1 or 0, before each parcelable argument. Code
 * 8 posts the callback parcel to the host's handler for later delivery. Codes 7 and 4 read their
 * arguments and reply without calling back. Code 5 returns false, and unread argument data makes
 * the stub reply with BadParcelableException.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.BadParcelableException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthServiceStubTest {
    private final ArrayList<CallbackParcel> delivered = new ArrayList<>();
    /**
     * The host posts callbacks through a main-looper handler into delivered.
     */
    private final ServiceHost host =
            new ServiceHost(new Handler(Looper.getMainLooper()), delivered::add);

    /** A call as the service writes it: the interface token, then each argument. */
    private static Parcel call() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(ServiceHost.DESCRIPTOR);
        return data;
    }

    @Test
    public void signInResponseReachesTheCallbackOnTheHostsHandler() throws Exception {
        Parcel data = call();
        data.writeInt(1);
        new CallbackParcel(7).writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();

        // transact returns true for a handled code. The callback is only queued at this point.
        assertTrue(host.transact(8, data, reply, 0));
        // Queued, not run on the calling thread.
        assertTrue(delivered.isEmpty());
        // readException throws if the stub wrote an exception into the reply. Here it returns
        // normally.
        reply.readException();

        // Draining the main looper runs the posted delivery, carrying status code 7.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        assertEquals(7, delivered.get(0).statusCode);
    }

    @Test
    public void acceptedCodesReadTheirArgumentsAndReplyWithoutCallingBack() throws Exception {
        Parcel data = call();
        data.writeInt(1);
        new Status(0, "ok").writeToParcel(data, 0);
        data.writeInt(1);
        new GoogleSignInAccount("id", "a@example.com").writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();

        assertTrue(host.transact(7, data, reply, 0));
        reply.readException();
        // Nothing follows the reply's exception header, so code 7 returns no result data.
        assertEquals(0, reply.dataAvail());

        Parcel nullStatus = call();
        // A flag of 0 passes a null Status, which code 4 accepts.
        nullStatus.writeInt(0);
        assertTrue(host.transact(4, nullStatus, Parcel.obtain(), 0));

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void unknownCodeReturnsFalseAndLeavesTheReplyEmpty() throws Exception {
        Parcel reply = Parcel.obtain();
        assertFalse(host.transact(5, call(), reply, 0));
        // dataSize 0 means nothing was written, not even an exception header.
        assertEquals(0, reply.dataSize());
    }

    @Test
    public void argumentsLeftUnreadRefuseTheCall() throws Exception {
        Parcel data = call();
        data.writeInt(1);
        new Status(0, null).writeToParcel(data, 0);
        // This int follows the Status and is never read by code 6.
        data.writeInt(42);
        Parcel reply = Parcel.obtain();

        // The binder hands the exception back to the caller in the reply.
        host.transact(6, data, reply, 0);
        assertThrows(BadParcelableException.class, reply::readException);
    }
}
