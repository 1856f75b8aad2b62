/*
 * Passes when the regex matches anywhere in the text, ignoring case; anchors are needed to require
 * a full match.
 */
package uttarpradesh.citizen.app.misc.views

import java.util.regex.Pattern

class RegexValidator @JvmOverloads
constructor(
        val regex: String, errorMessage: String,
        callback: ValidationCallback? = null) :
        BaseValidator(errorMessage, callback)
{
    override fun isValid(text: String): Boolean {
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(text).find()
    }
}
