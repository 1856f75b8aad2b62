package uttarpradesh.citizen.app.misc.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Geolocation model class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GeolocationModel(
    val latitude: Double,
    val longitude: Double
) {
}
