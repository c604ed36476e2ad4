package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * An item's icon as the launcher shows it: the raw icon from [loader], the current icon pack's in
 * its place when the pack has one, tinted with [tintColor] (0 leaves it as it is) and drawn for the
 * session's user (see [loadIcon]).
 */
class IconTinter(
    @JvmField val item: IconLoader,
    @JvmField val loader: suspend (Context) -> Drawable?,
    @JvmField val packRepository: IconPackRepository,
    @JvmField val iconEnv: IconEnvironment,
    @JvmField val userSession: ItemInfo,
    @JvmField val tintColor: Int,
) {
    companion object {
        /** The icon tinted with the tinter's colour: a copy, so others showing it keep theirs. */
        @JvmStatic
        fun tint(tinter: IconTinter, icon: Drawable, context: Context): Drawable {
            // A colour of 0 returns the icon itself, with no copy made.
            if (tinter.tintColor == 0) return icon
            // With no constant state the icon itself is tinted, and the tint shows wherever that
            // object is drawn.
            val copy = icon.constantState?.newDrawable(context.resources) ?: icon
            // mutate keeps the tint from reaching other drawables built from the same constant
            // state.
            return copy.mutate().apply { setTint(tinter.tintColor) }
        }

        /** The raw icon as shown without a pack's: tinted as [tint] does. */
        @JvmStatic
        fun tintDrawable(tinter: IconTinter, icon: Drawable, context: Context): Drawable = tint(tinter, icon, context)

        /**
         * An app tile's icon: its own (the catalog's or the package manager's), or its letter icon
         * in the catalog's colour when it has none, untinted.
         */
        @JvmStatic
        fun forApp(app: AppItemInfo, packs: IconPackRepository): IconTinter = IconTinter(
            app,
            { context -> app.getIcon(0) ?: letterIcon(context, app) },
            packs,
            IconEnvironment(app.context, app.packageName),
            app.itemInfo,
            0,
        )

        private fun letterIcon(context: Context, app: AppItemInfo): Drawable? = LetterIconBuilder.createIcon(
            context, AvatarSource(app.label, app.packageName),
            if (app.color != 0) app.color else LETTER_ICON_GREY, false)

        private const val LETTER_ICON_GREY = 0xFF757575.toInt()
    }
}
