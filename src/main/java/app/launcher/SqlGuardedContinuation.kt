package app.launcher

import android.database.SQLException

class SqlGuardedContinuation {

   public suspend fun sqlGuarded(source: BillingSource, errorHandler: ErrorSnackbar)
      : Unit {
      // Only SQLException is caught and shown by the handler; other exceptions from restore
      // propagate to the caller.
      try {
         (source as BillingSourceImpl).restore()
      }
      catch (e: SQLException) {
         (errorHandler as SnackbarErrorHandler).handle(e, null)
      }
   }
}
