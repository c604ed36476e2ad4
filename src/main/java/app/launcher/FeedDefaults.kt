package app.launcher

/** Answers the badge an item shows; null for an item that shows none. */
interface FeedDefaults {
    /**
     * Suspends, so it is called from a coroutine; null means no badge.
     */
    suspend fun queryBadge(item: IconLoader, refresh: Boolean): BadgeResult?
}
