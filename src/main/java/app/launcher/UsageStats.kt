package app.launcher

/** How often each app, by package, has been opened. */
class UsageStats(@JvmField val launchCounts: Map<String, Int>)
