/*
 * Notified after each validator runs within CustomTextInputLayout.validate, whatever its result.
 */
package uttarpradesh.citizen.app.misc.views

interface ValidationCallback {

    fun onValidated()
}
