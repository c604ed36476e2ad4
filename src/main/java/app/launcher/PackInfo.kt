package app.launcher

import android.content.ComponentName
import android.graphics.drawable.Drawable

/** The current icon pack, as the icon loaders ask it for an app's icon. */
class PackInfo(@JvmField val packageName: String, @JvmField val result: PackInfoResult) {
    fun iconFor(component: ComponentName): Drawable? = result.iconFor(component)
}
