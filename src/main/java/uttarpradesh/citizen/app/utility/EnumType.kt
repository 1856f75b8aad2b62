/*
 * Contract for enums that carry a value; value is typed Any?, not T.
 */
package uttarpradesh.citizen.app.utility

interface EnumType<T> {

    val value: Any?
}
