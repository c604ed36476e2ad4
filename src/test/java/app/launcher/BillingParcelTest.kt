/*
 * Checks three billing pieces: a price bundle survives a parcel round trip, an origin encodes its
 * product id as a single field, and the override callback completes its pending request with the
 * int it reads.
 */
package app.launcher

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingParcelTest {
    @Test
    fun priceValueRoundTripsThroughAParcel() {
        val price = PriceValue(Bundle().apply { putDouble("value", 4.5); putString("currency", "EUR") })
        val parcel = Parcel.obtain()
        price.writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads what was just written.
        parcel.setDataPosition(0)
        val back = PriceValue.CREATOR.createFromParcel(parcel)
        assertEquals(4.5, back.value, 0.0)
        assertEquals("EUR", back.currency)
        // Iterating the value yields its bundle's keys, which are exactly the two written.
        assertEquals(setOf("value", "currency"), back.iterator().asSequence().toSet())
    }

    @Test
    fun originWritesItsProductId() {
        val context = EncoderContext()
        OriginSerializer.INSTANCE.encode(ProductOriginImpl(7), context)
        assertEquals(mapOf("originAssociatedProductId" to 7), context.fields)
    }

    @Test
    fun overrideCallbackCompletesThePendingRequest() {
        val request = Request(null)
        val listener = OverrideListener(request)
        val data = Parcel.obtain()
        data.writeInt(3)
        data.setDataPosition(0)
        // Code 1 reads the int 3. The listener is marked as responded, the request completes with
        // 3 and pending is cleared.
        assertTrue(BillingOverrideCallback(listener).onTransact(1, data, Parcel.obtain()))
        assertTrue(listener.responded)
        assertEquals(3, request.await(0))
        assertEquals(null, listener.pending)
    }
}
