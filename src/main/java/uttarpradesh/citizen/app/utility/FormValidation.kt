/*
 * Tracks a form's field errors in a map kept in the button's tag, keyed by view id.
 */
package uttarpradesh.citizen.app.utility

import android.widget.Button
import android.widget.EditText

fun Button.addError(text: EditText? = null, errorViewId: Int = Constants.defaultIntValue, errorMsg: String?) {

    val id = text?.id ?: errorViewId
    // A tag that isn't a map is overwritten with a new one.
    val errors = tag as? MutableMap<Int, InputFieldError> ?: mutableMapOf()
    errorMsg?.let {
        errors[id] = InputFieldError(viewId = errorViewId, view = text, msg = it)
    } ?: run {
        text?.error = null
        errors.remove(id)
    }
    this.tag = errors
}
