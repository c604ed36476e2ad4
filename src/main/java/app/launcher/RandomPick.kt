package app.launcher

/** Any one element, chosen at random. */
internal fun <T> Collection<T>.pickOne(): T = random()
