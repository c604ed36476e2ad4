package app.launcher

import android.content.res.Resources
import android.graphics.drawable.Drawable

/** Finds a drawable of a package's resources by its name; null when it has none of that name. */
class PackResolver {
    fun drawable(resources: Resources, packageName: String, name: String): Drawable? {
        val id = resources.getIdentifier(name, "drawable", packageName)
        // getIdentifier returns 0 when the package has no drawable of that name.
        if (id == 0) return null
        // An id that is found but then fails to load also gives null instead of throwing.
        return try {
            resources.getDrawable(id, null)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    fun drawable(resources: Resources, id: Int): Drawable? = try {
        resources.getDrawable(id, null)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
