package app.launcher

/** The backend a signed-in request goes to, and where its bearer token comes from. */
class ServerApi(val client: ApiClient, val tokenProvider: TokenProvider)

/** Supplies the current account's token; null when no one is signed in. */
fun interface TokenProvider {
    /**
     * This is a suspend function, so it can be called only from a coroutine.
     */
    suspend fun fetch(): String?
}
