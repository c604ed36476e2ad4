package app.launcher

import android.content.Context
import android.content.res.Configuration

/**
 * Turns a seed colour into one that suits the current theme: as it is in light mode; in dark
 * mode its lightness is lowered, so the disc does not glare and light text stays readable on it.
 */
class SeedColorResolver {
    fun resolve(context: Context, seed: Int): Int {
        // Only UI_MODE_NIGHT_YES counts as dark; an undefined night mode is treated as light.
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        if (!night) return seed
        val lab = DoubleArray(3)
        ColorMath.colorToLab(seed, lab)
        // Lab lightness drops by 20, floored at 0, with a and b kept: L* 65 becomes 45, and L* 12
        // becomes 0.
        return ColorMath.labToColor(maxOf(0.0, lab[0] - DARK_SHIFT), lab[1], lab[2])
    }

    private companion object {
        const val DARK_SHIFT = 20.0
    }
}
