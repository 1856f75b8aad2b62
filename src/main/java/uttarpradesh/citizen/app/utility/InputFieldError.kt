/*
 * Error for one input field: its view, view id and message.
 */
package uttarpradesh.citizen.app.utility

import android.widget.EditText

data class InputFieldError(
    val viewId: Int = Constants.defaultIntValue,
    val view: EditText? = null,
    val msg: String
) : FormError()
