/*
 * Holds the login response that Jackson parses, mapping JSON keys such as access_token and NAME
 * onto Kotlin properties.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginModel(
    @JsonProperty("access_token") var accessToken: String,
    @JsonProperty("NAME") var userName: String,
    @JsonProperty("EMAIL") var EMAIL: String,
    @JsonProperty("MOBILE") var MOBILE: String,
    @JsonProperty("expires_in") var expires: Long,

    @JsonProperty("RELEASE_VERSION") var RELEASE_VERSION: Long,
    @JsonProperty("LoginType") var LoginType: Long
)
