package app.launcher

/**
 * A notice the home screen shows in its dialog state; kind 1 is the notice that the launcher
 * did not stay the default home app.
 */
class ShowNoticeAction(val host: DialogDisplayerFunction, val kind: Int)
