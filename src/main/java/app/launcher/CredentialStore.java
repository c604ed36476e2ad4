/*
 * Keeps a pair encoded as one string in a PreferenceQueue built from SharedPreferences and a
 * scheduled executor. refreshFetcher must run before loadStoredPair or applyStoredPair, because
 * both use fetcher, which starts null. All three are synchronized on the instance, so a refresh
 * cannot swap the queue during a read or removal.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class CredentialStore {

    public static WeakReference instance;
    public final ScheduledThreadPoolExecutor executor;
    public final SharedPreferences preferences;
    public PreferenceQueue fetcher;


    public CredentialStore(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {

        this.executor = executor;
        this.preferences = preferences;
    }

    public final synchronized StoredPair loadStoredPair() {
        String value = fetcher.peek();
        Pattern pattern = StoredPair.namePattern;

        if (!TextUtils.isEmpty(value)) {
            // The -1 limit keeps trailing empty parts: "a!b" gives ("a","b"), "a!" gives ("a",""),
            // and "a!b!c" gives three parts, so it returns null.
            String[] parts = value.split("!", -1);
            if (parts.length == 2) {
                return new StoredPair(parts[0], parts[1]);
            }
        }

        return null;
    }

    public final synchronized void refreshFetcher() {
        fetcher = PreferenceQueue.create(preferences, executor);
    }

    public final synchronized void applyStoredPair(StoredPair pairAction) {
        fetcher.remove(pairAction.serializedValue);
    }
}
