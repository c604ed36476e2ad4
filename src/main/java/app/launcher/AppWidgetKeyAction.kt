/*
 * Runs the action held by the given AppWidgetKey from a suspending context.
 */
package app.launcher

suspend fun runHolderAction(holder: AppWidgetKey) {
    holder.action.run()
}
