package dralalio.launcher.theming.wallpapers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The wallpaper collection as the server lists it: where its images are (source, a base URL)
 * and each wallpaper's name, author and image paths under it.
 */
public final class WallpaperCollectionManifest {
    public final String source;
    public final List<Entry> wallpapers;

    public WallpaperCollectionManifest(String source, List<Entry> wallpapers) {
        this.source = source;
        this.wallpapers = wallpapers;
    }

    /** Reads the manifest's JSON: {"source": url, "wallpapers": [{name, author, thumbnail, image}]}. */
    public static WallpaperCollectionManifest parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        // A manifest without "wallpapers" throws, as does any entry lacking a name, thumbnail or
        // image; one bad entry fails the whole parse.
        JSONArray list = root.getJSONArray("wallpapers");
        // Sized to the entry count up front.
        List<Entry> wallpapers = new ArrayList<>(list.length());
        for (int i = 0; i < list.length(); i++) {
            JSONObject w = list.getJSONObject(i);
            // Only the author may be missing; it then reads as an empty string.
            wallpapers.add(new Entry(w.getString("name"), w.optString("author", ""),
                    w.getString("thumbnail"), w.getString("image")));
        }
        // "source" is required too; the list returned is read-only, so adding to it throws.
        return new WallpaperCollectionManifest(root.getString("source"), Collections.unmodifiableList(wallpapers));
    }

    /** One wallpaper; its thumbnail and image are paths under the manifest's source. */
    public static final class Entry {
        public final String name;
        public final String author;
        public final String thumbnail;
        public final String image;

        public Entry(String name, String author, String thumbnail, String image) {
            this.name = name;
            this.author = author;
            this.thumbnail = thumbnail;
            this.image = image;
        }
    }
}
