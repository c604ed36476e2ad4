package app.launcher

import dralalio.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PromoNoticeTest {
    /**
     * Robolectric's application lets the notice resolve string and drawable ids without a device.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun defaultBitsPickTheNoticesTextsAndIcon() {
        // Bit 16 reads the title from the given id, bit 64 the message from the notice's text.
        val loaded = PromoNotice(2, app, 5L, R.string.button_more, "t", "m", setOf("a"), 16 or 64)
        // The title comes from button_more's text, not from the "t" passed beside it.
        assertEquals("More", loaded.title)
        assertEquals(app.getString(R.string.purchase_price_increase_notice), loaded.message)
        assertEquals(R.drawable.ic_ip_act_ic_fluent_gift, loaded.buttonIconRes)

        // Bit 32 clears the message's id, so bit 64 leaves no message; bit 512 picks the pro icon.
        val cleared = PromoNotice(2, app, null, 0, "t", "m", emptySet<Any>(), 32 or 64 or 512)
        // With the title id 0 and neither bit 8 nor bit 16 set, the given "t" is kept as the
        // title.
        assertEquals("t", cleared.title)
        assertNull(cleared.message)
        assertEquals(R.drawable.ic_ip_act_niagara_pro, cleared.buttonIconRes)
        assertEquals(R.drawable.promotion_black_friday, cleared.imageRes)
        // Bit 8 clears the title's id, so bit 16 leaves no title.
        assertNull(PromoNotice(2, app, null, R.string.button_more, "t", "m", emptySet<Any>(), 8 or 16).title)
    }
}
