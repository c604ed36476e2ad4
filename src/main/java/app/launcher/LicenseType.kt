package app.launcher

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A license as the checkout backend names it. */
@Serializable
enum class LicenseType {
    /**
     * The serial names must match the backend's strings; the constant names may change.
     */
    @SerialName("yearly") YEARLY,
    @SerialName("lifetime") LIFETIME
}
