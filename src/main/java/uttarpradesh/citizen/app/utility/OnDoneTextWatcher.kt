package uttarpradesh.citizen.app.utility

import android.text.Editable
import android.text.TextWatcher

/**
 * Only afterTextChanged does anything; the other two callbacks are left empty.
 */
class OnDoneTextWatcher : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) { //No implementation required
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) { //No implementation required
    }

    // Fails on every non-null edit
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) throw NullPointerException()
    }
}
