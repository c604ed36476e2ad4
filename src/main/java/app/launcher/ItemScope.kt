package app.launcher

import android.view.View

/**
 * Loads an item into the view that shows it, with the services the loading may need: events are
 * recorded through extras, the row's holder is kept current through binder, paid content is
 * checked through billing and failures are told through errors.
 */
interface ItemScope {
    /**
     * Every service may be null, and load must cope with each one missing.
     */
    suspend fun load(holder: ItemHolder, view: View, extras: ExtraProvider?, binder: ItemBinder?,
                     billing: BillingSource?, errors: ErrorSnackbar?)
}
