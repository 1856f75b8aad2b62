/*
 * Sealed root of the Int and String enum value getters.
 */
package uttarpradesh.citizen.app.utility

sealed class EnumGetter<T : EnumType<out V>, V : Any>
