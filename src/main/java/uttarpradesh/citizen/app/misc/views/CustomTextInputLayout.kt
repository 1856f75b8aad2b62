/*
 * Wraps a TextInputLayout so its EditText text is checked by an ordered list of validators, and
 * the first failing one's message is shown as the error. XML attributes set the flags and add
 * required, length and regex validators. A text watcher installed after inflation calls validate
 * on each edit when validateOnChange is set, and otherwise just clears the error. In layout
 * preview no validators or attributes are set up.
 */
package uttarpradesh.citizen.app.misc.views

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import uttarpradesh.citizen.app.R

class CustomTextInputLayout : TextInputLayout {

    var validateOnChange = false
    var trimInput = false
    var keepErrorEnabled = true

    /**
     * Null only in edit mode; addValidator and validate dereference it with !!, so they expect a
     * non-preview view.
     */
    var validators: ArrayList<BaseValidator>? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            validators = ArrayList()
            // Deferred with post because during XML inflation the EditText child is attached after
            // this constructor runs, so editText would still be null here.
            post { initializeTextWatcher() }
        }
        readAttributes(context, attrs)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            validators = ArrayList()
            post { initializeTextWatcher() }
        }
        readAttributes(context, attrs)
    }

    private fun initializeTextWatcher() {
        editText!!.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateOnChange) {
                    validate()
                } else {
                    error = null
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun addValidator(validator: BaseValidator) {
        validators!!.add(validator)
    }

    private fun addLengthValidator(context: Context, typedArray: TypedArray) {
        val minLength = typedArray.getInteger(R.styleable.CustomTextInputLayout_minLength, 0)
        val maxLength = typedArray.getInteger(R.styleable.CustomTextInputLayout_maxLength, -1)
        // Defaults 0 and -1 mean no bound, so a validator is added only if at least one bound is
        // set.
        if (minLength != 0 || maxLength != -1) {
            var message = typedArray.getString(R.styleable.CustomTextInputLayout_lengthErrorMessage)
            // Without a custom message, the default string resource is chosen by which bounds are
            // set, with the bound values as format arguments.
            if (message == null) {
                message =
                        if (minLength == 0) {
                            context.getString(R.string.default_length_error_message_below_min, maxLength)
                        } else if (maxLength == -1) {
                            context.getString(R.string.default_length_error_message_exceed_max, minLength)
                        } else {
                            context.getString(R.string.default_length_error_message_exceed_min_below_max, minLength, maxLength)
                        }
            }
            val lengthValidator = LengthValidator(minLength, maxLength, message)
            validators!!.add(lengthValidator)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        if (!isInEditMode) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout, 0, 0)
            try {
                trimInput = typedArray.getBoolean(R.styleable.CustomTextInputLayout_trimInput, false)
                validateOnChange = typedArray.getBoolean(R.styleable.CustomTextInputLayout_validateOnChange, false)
                keepErrorEnabled = typedArray.getBoolean(R.styleable.CustomTextInputLayout_keepErrorEnabled, true)
                // Attribute order fixes validator order, so required is checked before length,
                // then regex.
                if (typedArray.getBoolean(R.styleable.CustomTextInputLayout_required, false)) {
                    val requiredErrorMessage = typedArray.getString(R.styleable.CustomTextInputLayout_requiredErrorMessage)
                    addValidator(RequiredValidator(requiredErrorMessage ?: context.getString(R.string.default_required_error_message)))
                }
                addLengthValidator(context, typedArray)
                val regex = typedArray.getString(R.styleable.CustomTextInputLayout_regex)
                if (regex != null) {
                    var regexErrorMessage = typedArray.getString(R.styleable.CustomTextInputLayout_regexErrorMessage)
                    if (regexErrorMessage == null) {
                        regexErrorMessage = context.getString(R.string.default_regex_error_message)
                    }
                    addValidator(RegexValidator(regex, regexErrorMessage!!))
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun validate(): Boolean {
        val textValue = value
        var valid = true
        // Each validator's callback fires after its check, including the failing one; checks after
        // the first failure are skipped, so only one message shows.
        for (validator in validators!!.iterator()) {
            valid = validator.isValid(textValue)
            validator.callback?.onValidated()
            if (valid) {
                error = null
            } else {
                isErrorEnabled = true
                error = validator.errorMessage
                break
            }
        }
        // When all pass and keepErrorEnabled is false, the error area is switched off; an empty
        // validator list also returns true.
        if (valid && !keepErrorEnabled) {
            isErrorEnabled = false
        }
        return valid
    }

    val value: String
        get() {
            // Trims characters at or below ' ' from both ends, like String.trim: i moves right to
            // the first visible character, then length moves left to the last one. For "  ab " i
            // stops at 2 and length drops from 4 to 3, giving "ab"; an all-blank string ends with
            // i past length and yields an empty string.
            if (trimInput) {
                // Strip leading and trailing characters <= ' '
                val str = editText!!.text.toString()
                var length = str.length - 1
                var i = 0
                var z = false
                while (i <= length) {
                    val charAt = str[if (!z) i else length]
                    val z2 = charAt <= ' '
                    if (!z) {
                        if (!z2) {
                            z = true
                        } else {
                            i++
                        }
                    } else if (!z2) {
                        break
                    } else {
                        length--
                    }
                }
                return str.subSequence(i, length + 1).toString()
            }
            return editText!!.text.toString()
        }

    companion object {
        const val NO_FLAGS = 0x00000000
    }
}
