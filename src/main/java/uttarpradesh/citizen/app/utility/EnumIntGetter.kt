/*
 * Moves Int enum values between JSON tokens and Kotlin Ints.
 */
package uttarpradesh.citizen.app.utility

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser

abstract class EnumIntGetter<T : EnumIntType> : EnumGetter<T, Int>() {
    open fun parseJson(p: JsonParser): Any {
        val s = p.text
        // Non-numeric text throws NumberFormatException.
        return s.toInt()
    }

    open fun writeJson(generator: JsonGenerator, o: Any) {
        // Long or Double values are truncated.
        generator.writeNumber((o as Number).toInt())
    }
}
