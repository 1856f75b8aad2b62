/*
 * Marks enums whose value is an Int and declares a getByValue lookup.
 */
package uttarpradesh.citizen.app.utility

interface EnumIntType : EnumType<Int> {
    companion object {
        fun <T> getByValue(value: Int): T where T : Enum<T>, T : EnumIntType {
            throw NullPointerException()
        }
    }
}
