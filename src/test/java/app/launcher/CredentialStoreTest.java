/*
 * Checks how CredentialStore reads a "tag!name" pair from a comma-separated queue kept in shared
 * preferences, and how applying a pair removes it from that queue. Each store is seeded by writing
 * the queue under PreferenceQueue.KEY. It is then built on the same preferences and a one-thread
 * executor, and refreshFetcher runs before any pair is loaded.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CredentialStoreTest {
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("credentials", Context.MODE_PRIVATE);
    /**
     * One worker thread. The first test shuts it down and waits, so any work that applyStoredPair
     * queued has finished before the preferences are read.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    private CredentialStore storeHolding(String queue) {
        // commit writes synchronously, so the queue is already stored when the store is
        // constructed.
        preferences.edit().putString(PreferenceQueue.KEY, queue).commit();
        CredentialStore store = new CredentialStore(preferences, executor);
        store.refreshFetcher();
        return store;
    }

    @Test
    public void appliedPairLeavesTheStoredQueue() throws Exception {
        CredentialStore store = storeHolding("S!news,U!sports");
        StoredPair first = store.loadStoredPair();
        assertEquals("S", first.tag);
        assertEquals("news", first.name);

        store.applyStoredPair(first);
        // Shutdown followed by awaitTermination is the only wait point; reading the preferences
        // before it could race the executor.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);

        // "S!news" was the head of the queue and has been dropped, which leaves "U!sports".
        assertEquals("U!sports", preferences.getString(PreferenceQueue.KEY, null));
        // A second store on the same preferences shows that the shortened queue is what gets
        // loaded next.
        CredentialStore reopened = new CredentialStore(preferences, executor);
        reopened.refreshFetcher();
        assertEquals("U!sports", reopened.loadStoredPair().serializedValue);
    }

    @Test
    public void onlyExactlyTwoPartsMakeAPair() {
        // "a!" splits into the two parts "a" and "", so an empty name still makes a pair.
        StoredPair emptyName = storeHolding("a!").loadStoredPair();
        assertEquals("a", emptyName.tag);
        assertEquals("", emptyName.name);
        // Three parts, one part and an empty string all yield null instead of a pair.
        assertNull(storeHolding("a!b!c").loadStoredPair());
        assertNull(storeHolding("abc").loadStoredPair());
        assertNull(storeHolding("").loadStoredPair());
    }
}
