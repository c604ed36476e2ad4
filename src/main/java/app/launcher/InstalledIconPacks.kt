package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.Xml
import org.xmlpull.v1.XmlPullParser

/**
 * Reads icon packs installed on the device: the pack's resources and the mapping its appfilter
 * declares, as an xml resource or, where the pack ships it so, a raw one.
 */
class InstalledIconPacks(private val context: Context) : IconPackSource {
    override fun loadPackInfo(packageName: String): Any? {
        val resources = try {
            context.packageManager.getResourcesForApplication(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            // A pack removed in the meantime yields null rather than an error.
            return null
        }
        // A pack with no appfilter in either form is not loaded.
        val map = readAppFilter(resources, packageName) ?: return null
        return LoadedPackInfo(packageName, resources, map)
    }

    private fun readAppFilter(resources: Resources, packageName: String): Map<String, String>? {
        val xmlId = resources.getIdentifier("appfilter", "xml", packageName)
        // The compiled xml resource wins when a pack has both; use closes the parser either way.
        if (xmlId != 0) return resources.getXml(xmlId).use { readItems(it) }
        val rawId = resources.getIdentifier("appfilter", "raw", packageName)
        if (rawId == 0) return null
        return resources.openRawResource(rawId).use { input ->
            val parser = Xml.newPullParser()
            // A null encoding lets the parser detect it from the document.
            parser.setInput(input, null)
            readItems(parser)
        }
    }

    // Entries are <item component="ComponentInfo{package/class}" drawable="name"/>; others are
    // left out.
    private fun readItems(parser: XmlPullParser): Map<String, String> {
        // Keeps file order; a component listed twice keeps its last drawable in its first place.
        val map = LinkedHashMap<String, String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Skips every event but the start of an item tag.
            if (parser.eventType != XmlPullParser.START_TAG || parser.name != "item") continue
            val component = parser.getAttributeValue(null, "component")
            val drawable = parser.getAttributeValue(null, "drawable")
            if (component != null && drawable != null) map[component] = drawable
        }
        return map
    }
}
