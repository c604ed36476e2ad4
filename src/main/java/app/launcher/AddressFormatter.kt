package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Fills a dialog with what loads after it opened; puts an address into one line. */
object AddressFormatter {
    /** The address's lines joined with commas, or its locality; null when it holds neither. */
    @JvmStatic
    fun format(address: android.location.Address): String? {
        // maxAddressLineIndex is -1 when there are no lines, which makes the range empty. Null
        // lines are dropped.
        val lines = (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }
        // An empty join falls back to the locality, which may itself be null.
        return lines.joinToString(", ").ifEmpty { address.locality }
    }

    /**
     * Loads the listener's thumbnails in scope and puts them in the dialog's thumbnail row when
     * they are there; the dialog opens without waiting for them.
     */
    @JvmStatic
    fun bindLoader(dialog: DialogBuilder, listener: ItemListener, scope: CoroutineScope) {
        // With no loader, the thumbnail row is left alone.
        val loader = listener.loader ?: return
        scope.launch {
            // Set only when the load completes. If the scope is cancelled first, the row stays as
            // it was.
            dialog.thumbnails = loader(dialog.context)
        }
    }
}
