package app.launcher

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThumbnailListLoaderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsAThumbnailForEachIconOfThePack() {
        val source = DrawableSource(mapOf("org.b.mail" to R.drawable.ic_ip_act_share, "org.a.maps" to R.drawable.ic_ip_act_download))
        val thumbnails = runBlocking { ThumbnailListLoader(source, object : DrawableHost {})(context) }
        assertEquals(2, thumbnails.size)
        thumbnails.forEach { assertNotNull(it.drawable) }
    }
}
