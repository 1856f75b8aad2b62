package uttarpradesh.citizen.app.utility

/**
 * Shows toast when any form field gives error.
 */
data class ToastError(val msg: String) : FormError()
