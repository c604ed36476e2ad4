package app.launcher

/** What a screen's content is made from: it makes it for the host scope it is given. */
fun interface ActivitySource {
    fun create(host: HostScope): Any?

    companion object {
        /** The part the host's scope itself makes when attached. */
        @JvmField
        val ATTACHED = ActivitySource { it.attach() }
    }
}
