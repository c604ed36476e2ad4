package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Saving one setting's value, and committing a setting only once the user confirms it. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoredValuesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val live: SharedPreferences = context.getSharedPreferences("live", Context.MODE_PRIVATE)
    private val saved: SharedPreferences = context.getSharedPreferences("saved", Context.MODE_PRIVATE)
    private val store = object : SettingsStore {
        private val backend = SettingsBackend(live, saved)
        override fun getBackend() = backend
    }

    @Test
    fun saverCopiesItsKeyOnlyAndDropsAKeyThatIsGone() = runBlocking {
        live.edit().putInt("dralalio.launcher.key.GRID", 5).putString("other", "x").commit()
        SettingSaver(store, "dralalio.launcher.key.GRID")()
        assertEquals(5, saved.getInt("dralalio.launcher.key.GRID", 0))
        assertFalse(saved.contains("other"))

        live.edit().remove("dralalio.launcher.key.GRID").commit()
        SettingSaver(store, "dralalio.launcher.key.GRID")()
        assertFalse(saved.contains("dralalio.launcher.key.GRID"))
    }

    private fun host(answer: Boolean, asked: MutableList<String>) = object : CoroutineScopeHolder {
        override suspend fun confirm(key: String): Boolean {
            asked += key
            return answer
        }
    }

    @Test
    fun preferenceIsCommittedOnlyWhenConfirmed() = runBlocking {
        val asked = mutableListOf<String>()
        checkPreference(host(false, asked), Preference(live, "dralalio.launcher.key.WEATHER_ENABLED", true))
        ShadowLooper.idleMainLooper()
        assertFalse(live.contains("dralalio.launcher.key.WEATHER_ENABLED"))

        checkPreference(host(true, asked), Preference(live, "dralalio.launcher.key.WEATHER_ENABLED", true))
        ShadowLooper.idleMainLooper()
        assertTrue(live.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false))
        assertEquals(listOf("dralalio.launcher.key.WEATHER_ENABLED", "dralalio.launcher.key.WEATHER_ENABLED"), asked)
    }

    @Test
    fun committingANullValueRemovesTheSetting() {
        live.edit().putString("dralalio.launcher.key.FONT", "serif").commit()
        Preference(live, "dralalio.launcher.key.FONT", null).commit()
        assertFalse(live.contains("dralalio.launcher.key.FONT"))
    }
}
