/*
 * Robolectric tests for how ServiceRequest treats an AccountAccessorStub, and for the stub's
 * binder dispatch. An old-protocol request resolves its account through the accessor and drops the
 * binder, with empty arrays in place of nulls. A new-protocol request keeps both the binder and
 * the account it was given, and survives a Parcel round trip.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.accounts.Account;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountAccessorStubTest {
    private final Account account = new Account("user@example.com", "com.example");
    private final AccountAccessorStub stub = new AccountAccessorStub(account);

    @Test
    public void oldProtocolRequestResolvesItsAccountThroughTheAccessorsBinder() {
        // The account passed here is not the one expected; the request must take the account the
        // stub was built with.
        ServiceRequest request = new ServiceRequest(1, 12, 0, "com.example", stub, null, null,
                new Account("ignored", "com.example"), null, null, false, 0, false, null);

        assertEquals(account, request.account);
        // Older protocols don't keep the binder; nulls became empty values.
        assertNull(request.accountAccessor);
        assertEquals(0, request.scopes.length);
        assertEquals(0, request.requiredFeatures.length);
    }

    @Test
    public void newProtocolKeepsTheBinderAndTheAccountPassedInAcrossAParcel() {
        Account given = new Account("other@example.com", "com.example");
        ServiceRequest request = new ServiceRequest(2, 12, 3, "com.example", stub, null, null,
                given, new Feature[]{new Feature("sync", 4)}, null, true, 0, false, "caller");
        Parcel parcel = Parcel.obtain();
        // Written and then read back from position 0, so copy holds only what the parcel format
        // carries.
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ServiceRequest copy = ServiceRequest.CREATOR.createFromParcel(parcel);

        // The original keeps the very stub instance. The copy is checked only for its account,
        // feature name and calling package.
        assertSame(stub, request.accountAccessor);
        assertEquals(given, copy.account);
        assertEquals("sync", copy.requiredFeatures[0].name);
        assertEquals("caller", copy.callingPackage);
    }

    @Test
    public void stubRefusesCodesOtherThanTheAccountCall() throws Exception {
        Parcel data = Parcel.obtain();
        // A valid interface token is written, so the call is refused because of its code.
        data.writeInterfaceToken(AccountAccessor.DESCRIPTOR);
        Parcel reply = Parcel.obtain();
        assertFalse(stub.transact(3, data, reply, 0));
        // Nothing is written to the reply for a refused code.
        assertEquals(0, reply.dataSize());
    }
}
