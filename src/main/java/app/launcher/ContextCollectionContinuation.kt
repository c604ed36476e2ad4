/*
 * Passes the items to source.addAll with the handler's holder, which must be an OptionsState or
 * the cast throws.
 */
package app.launcher

import android.content.Context

class ContextCollectionContinuation {

   public suspend fun contextCollection(
      context: Context?, source: ItemSource, items: Collection<*>, handler: ChoiceHolder,
   ): Any? = source.addAll(items, handler.holder as OptionsState)
}
