/*
 * Jackson deserializer base, open for subclassing, typed by an EnumType and the value type it
 * carries.
 */
package uttarpradesh.citizen.app.utility

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

open class EnumDeserializer<T : EnumType<out V>, out V : Any> : JsonDeserializer<Any>() {
    public override fun deserialize(
        p: JsonParser,
        context: DeserializationContext?
    ): Any {
        throw NullPointerException()
    }
}
