/*
 * Jackson serializer base for EnumType values, open for subclassing.
 */
package uttarpradesh.citizen.app.utility

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

open class EnumSerializer<T : EnumType<out V>, V : Any> : JsonSerializer<Any>() {
    public override fun serialize(
        o: Any?,
        generator: JsonGenerator,
        provider: SerializerProvider?
    ) {
        // The cast is unchecked, and a null object writes nothing.
        val value: T? = o as T?
        if (value != null) {
            // An enum whose value is null returns without writing.
            value.value ?: return
            throw NullPointerException()
        }
    }
}
