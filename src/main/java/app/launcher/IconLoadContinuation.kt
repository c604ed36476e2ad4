package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Loads the raw icon through [IconTinter.loader] and returns null when there is
 * none. A [PreparedIconDrawable] is used as is; otherwise the current icon pack
 * may supply the icon, with the tinted raw icon as the fallback. The result goes
 * through the current icon cache for the session's user.
 *
 * @param fromCache passed on to the icon pack's load call.
 */
suspend fun IconTinter.loadIcon(context: Context, fromCache: Boolean): Drawable? {
    // A null loader result stops here, before the icon pack is looked up.
    val raw = loader(context) ?: return null
    val pack = packRepository.getCurrentIconPack()
    return when {
        // Prepared icons skip both the icon pack and tinting.
        raw is PreparedIconDrawable -> iconEnv.getCurrentIconCache()
            .getIcon(raw, userSession.userHandle, false)
        pack == null -> {
            val tinted = IconTinter.tintDrawable(this, raw, context)
            iconEnv.getCurrentIconCache().getIcon(tinted, userSession.userHandle, false)
        }
        else -> {
            // Request tag 1 goes to IconFetchTask; when the pack returns null, the tinted raw icon
            // is used, as if no pack were set.
            val loaded = pack.load(
                context,
                this,
                IconFetchTask(this, raw, context, 1),
                iconEnv.getDpi(),
                fromCache,
            ) ?: IconTinter.tintDrawable(this, raw, context)
            iconEnv.getCurrentIconCache().getIcon(
                loaded,
                userSession.userHandle,
                false,
            )
        }
    }
}
