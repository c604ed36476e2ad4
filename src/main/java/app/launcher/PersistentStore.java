/*
 * Contract for a record store that loads and saves entry maps, also into a SparseArray, and
 * deletes, prunes, clears or updates single records. Several methods may throw IOException or
 * media3's DatabaseIOException.
 */
package app.launcher;

import android.util.SparseArray;

import androidx.media3.database.DatabaseIOException;

import java.io.IOException;
import java.util.HashMap;

public interface PersistentStore {
    void deleteRecord(StoredRecord storedRecord);

    boolean hasStoredState() throws DatabaseIOException;

    void loadEntries(HashMap hashMap) throws IOException;

    void loadSparseEntries(HashMap hashMap, SparseArray sparseArray) throws IOException;

    void removeBefore(long limit);

    void saveEntries(HashMap hashMap) throws IOException;

    void clearAll() throws DatabaseIOException;

    void updateStatus(StoredRecord storedRecord, boolean status);
}
