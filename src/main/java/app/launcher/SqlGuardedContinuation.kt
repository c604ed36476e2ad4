package app.launcher

import android.database.SQLException

class SqlGuardedContinuation {

   // The values the block is launched with; completion is the launcher's frame, unused since
   // CoroutineLauncher runs the block as a coroutine of its own.
   @JvmField val source: BillingSource
   @JvmField val errorHandler: ErrorSnackbar

   constructor(source: BillingSource, errorHandler: ErrorSnackbar, completion: Continuation<Any?>?) {
      this.source = source
      this.errorHandler = errorHandler
   }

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
