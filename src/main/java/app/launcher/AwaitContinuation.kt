/*
 * Calls load on the given icon source's loader from a suspending function.
 */
package app.launcher

suspend fun awaitContinuation(iconSource: IconSource) {

    iconSource.loader.load()

}
