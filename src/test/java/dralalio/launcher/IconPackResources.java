package dralalio.launcher;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host's part of an installed icon pack: the resources its package would bring, which
 * Robolectric cannot load from another APK. They hold a raw appfilter mapping each app's
 * component to a drawable, and each drawable is one solid colour.
 */
final class IconPackResources extends Resources {
    /**
     * getIdentifier returns 0 for "not found", so ids start at 1: the appfilter is 1 and drawables
     * start at 2.
     */
    private static final int APPFILTER = 1;
    private static final int FIRST_DRAWABLE = 2;

    private final String packageName;
    private final String appfilter;
    private final List<String> names = new ArrayList<>();
    private final List<Integer> colours = new ArrayList<>();

    /** entries: the appfilter's component keys ("ComponentInfo{package/class}") to colours. */
    IconPackResources(Resources base, String packageName, Map<String, Integer> entries) {
        // Built on the host's assets, metrics and configuration, so other lookups behave as the
        // host's do.
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.packageName = packageName;
        StringBuilder xml = new StringBuilder("<resources>\n");
        for (Map.Entry<String, Integer> entry : entries.entrySet()) {
            // A key that is no component key (the launcher skips it) names its drawable itself: a
            // drawable named after an app's package (dots as underscores) that maps to no app.
            String name = entry.getKey().contains("{") ? "icon_" + names.size() : entry.getKey();
            names.add(name);
            colours.add(entry.getValue());
            xml.append("  <item component=\"").append(entry.getKey())
                    .append("\" drawable=\"").append(name).append("\"/>\n");
        }
        appfilter = xml.append("</resources>\n").toString();
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        // Lookups in any other package find nothing.
        if (!packageName.equals(defPackage)) return 0;
        if ("raw".equals(defType) && "appfilter".equals(name)) return APPFILTER;
        // The name's position gives the id: the third name gets 2 + 2 = 4.
        if ("drawable".equals(defType) && names.contains(name)) return FIRST_DRAWABLE + names.indexOf(name);
        return 0;
    }

    @Override
    public InputStream openRawResource(int id) {
        // Only the appfilter opens. Any other id throws, as a missing resource does.
        if (id != APPFILTER) throw new NotFoundException("no raw resource " + id);
        return new ByteArrayInputStream(appfilter.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) {
        // Id 2 is the first colour. Ids below 2, or past the last colour, throw.
        int index = id - FIRST_DRAWABLE;
        if (index < 0 || index >= colours.size()) throw new NotFoundException("no drawable " + id);
        return new ColorDrawable(colours.get(index));
    }
}
