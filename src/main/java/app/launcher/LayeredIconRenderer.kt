package app.launcher

import java.util.Random

/** Makes a two-layer icon of a drawable resource for an icon request, at a size in pixels. */
interface LayeredIconRenderer {
    /**
     * Suspending, so only a coroutine or another suspend function can call it.
     */
    suspend fun render(current: Int, pot: IconRequest, width: Int, random: Random): LayeredIcon
}
