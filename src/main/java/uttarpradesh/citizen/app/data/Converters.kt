/*
 * Shares one Jackson ObjectMapper across the app, plus a serializer that writes org.json
 * JSONObject values into the output as raw JSON rather than as quoted text.
 */
package uttarpradesh.citizen.app.data

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import org.json.JSONObject

object Converters {
    class JsonObjectSerializer : JsonSerializer<Any?>() {
        override fun serialize(value: Any?, gen: JsonGenerator?, serializers: SerializerProvider?) {
            // Any value other than a JSONObject or null fails this cast with ClassCastException.
            value as JSONObject?
            gen?.writeRawValue(value?.toString())
        }
    }

    val objectMapper = jacksonObjectMapper()

    /**
     * An object's init runs once on first access, so the mapper is configured before any caller
     * can read it.
     */
    init {
        objectMapper.apply {
            setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        }
    }
}
