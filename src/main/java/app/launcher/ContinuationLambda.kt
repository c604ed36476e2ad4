package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** A preview's icon, loaded when the preview is shown. */
interface ContinuationLambda : SuspendFunction {
    /**
     * It may answer null, so callers must handle a preview without an icon.
     */
    suspend fun loadIcon(context: Context): Drawable?
}
