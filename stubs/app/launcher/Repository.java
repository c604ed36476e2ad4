package app.launcher;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): report
 * records on disk: one JSON file per key, replaced on each save (or one written value per key).
 */
public final class Repository {
    public final File dir;

    public Repository(File dir) {
        this.dir = dir;
    }

    public File file(String key) {
        return new File(dir, key);
    }

    /** Writes one value under key, replacing the last. */
    public void write(String key, String value) {
        try {
            dir.mkdirs();
            EventLog.writeFile(file(key), value == null ? "" : value);
        } catch (IOException e) {
            // As with save: the next change writes again.
        }
    }

    public void save(String key, List records) {
        JSONArray array = new JSONArray();
        try {
            for (ReportRecord record : (List<ReportRecord>) records) {
                array.put(new JSONObject()
                        .put("id", record.id)
                        .put("levelId", record.levelId)
                        .put("value", record.value)
                        .put("variant", record.variant)
                        .put("version", record.version));
            }
            dir.mkdirs();
            EventLog.writeFile(file(key), array.toString());
        } catch (JSONException | IOException e) {
            // A save that fails leaves the last saved list; the next change saves again.
        }
    }
}
