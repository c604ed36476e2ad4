package app.launcher

/** A dialog request of the given kind that writes its answer into launcherState. */
class LauncherStateUpdate(val launcherState: LauncherPromptState, val kind: Int)
