package app.launcher

/** What a screen's content is made from: it makes it for the host scope it is given. */
fun interface ActivitySource {
    /**
     * The type allows a null result.
     */
    fun create(host: HostScope): Any?
}
