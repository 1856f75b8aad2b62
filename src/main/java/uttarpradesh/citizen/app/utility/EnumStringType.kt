/*
 * Marks enums whose value is a String and declares a getByValue lookup.
 */
package uttarpradesh.citizen.app.utility

interface EnumStringType : EnumType<String> {
    companion object {
        fun <T> getByValue(value: String): T where T : Enum<T>, T : EnumStringType {
            throw NullPointerException()
        }
    }
}
