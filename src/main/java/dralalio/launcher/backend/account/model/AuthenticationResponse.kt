package dralalio.launcher.backend.account.model

import kotlinx.serialization.Serializable

/**
 * The account backend's answer to a sign-in: which account it is, whether it has access, and the
 * token for later requests when it does.
 */
@Serializable
data class AuthenticationResponse(
    val accountId: String,
    val hasAccess: Boolean = false,
    val accessToken: String? = null,
)
