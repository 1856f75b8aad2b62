package uttarpradesh.citizen.app.misc.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Four one-digit boxes for an OTP. Typing a digit moves the focus to the next box.
 */
class OtpView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    val editTexts: List<EditText> = List(4) {
        EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(1))
            gravity = Gravity.CENTER
            minEms = 2
        }
    }

    init {
        orientation = HORIZONTAL
        editTexts.forEachIndexed { index, box ->
            addView(box)
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 1 && index < 3) editTexts[index + 1].requestFocus()
                }
            })
        }
    }

    /**
     * The digits in box order, a space standing for each empty box; "" when every box is empty.
     */
    fun getOTPText(): String {
        if (editTexts.all { it.text.isEmpty() }) return ""
        return editTexts.joinToString("") { if (it.text.isEmpty()) " " else it.text.toString() }
    }

    /**
     * Puts one character of [otp] in each box, in order; boxes past its end are emptied.
     */
    fun setOTPText(otp: String) {
        editTexts.forEachIndexed { index, box -> box.setText(otp.getOrNull(index)?.toString() ?: "") }
    }
}
