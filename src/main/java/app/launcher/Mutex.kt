package app.launcher

/**
 * A lock held across suspension: a second holder waits, suspended, until the first unlocks.
 * kotlinx's mutex does the work.
 */
class Mutex : kotlinx.coroutines.sync.Mutex by kotlinx.coroutines.sync.Mutex()
