/*
 * Waits 400 milliseconds through DelayHelper, then runs the receiver's perform.
 */
package app.launcher

internal suspend fun PrefsEvent.DelayedSuspendAction(): Unit {
  DelayHelper.delay(400L)
  this.perform()
}
