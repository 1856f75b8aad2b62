/*
 * Moves String enum values between JSON tokens and Kotlin Strings.
 */
package uttarpradesh.citizen.app.utility

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser

abstract class EnumStringGetter<T : EnumStringType> : EnumGetter<T, String>() {
    open fun parseJson(p: JsonParser): Any {
        return p.text
    }

    open fun writeJson(generator: JsonGenerator, o: Any) {
        // A non-String object throws ClassCastException.
        generator.writeString(o as String)
    }
}
