package app.launcher

/**
 * The button of the dialog saying notification access is granted but not working: it opens the
 * access settings again (retry), or only closes the dialog.
 */
class BrokenAction(val retry: Boolean, val checker: NotificationAccessChecker)
