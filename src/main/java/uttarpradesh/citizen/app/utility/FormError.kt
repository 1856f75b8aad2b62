/*
 * Sealed root of form errors; InputFieldError extends it.
 */
package uttarpradesh.citizen.app.utility

sealed class FormError
