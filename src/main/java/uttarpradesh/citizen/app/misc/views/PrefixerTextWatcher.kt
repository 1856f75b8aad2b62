/*
 * Keeps a fixed prefix at the start of an edit field: before each change it records the text with
 * the prefix removed, and after the change it rewrites the text whenever it no longer starts with
 * the prefix, placing the cursor at the end.
 */
package uttarpradesh.citizen.app.misc.views

import android.text.Editable
import android.text.TextWatcher

class PrefixerTextWatcher(private val prefix: String, private val editText: PrefixEditText) : TextWatcher {

    private var unprefixedText: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (s != null) {
            unprefixedText = s.toString().replace(prefix, "")
        } else {
            unprefixedText = null
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s != null) {
            val text = s.toString()

            val prefixLength = prefix.length

            if (text.length < prefixLength) {
                editText.setText(prefix)
                editText.setSelection(prefix.length)
            } else {
                val sliceText = text.substring(0, prefixLength)

                if (sliceText != prefix) {
                    // Escapes some regex metacharacters so the prefix can be searched literally;
                    // e.g. prefix "+91" in "9+91123" is found and moved to the front, giving
                    // "+919123".
                    val location = prefix.replace("+", "\\+")
                            .replace("$", "\\$")
                            .replace("^", "\\^")
                            .replace("*", "\\*")
                            .replace("?", "\\?")

                    if (text.contains(location.toRegex())) {
                        val tempText = prefix + text.replace(prefix, "")
                        editText.setText(tempText)
                        editText.setSelection(tempText.length)
                    } else {
                        val prefixedString = prefix + unprefixedText
                        editText.setText(prefixedString)
                        editText.setSelection(prefixedString.length)
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
