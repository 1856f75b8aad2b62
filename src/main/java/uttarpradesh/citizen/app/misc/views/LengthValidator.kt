/*
 * Accepts text whose length lies in minLength..maxLength inclusive; maxLength -1 removes the upper
 * bound, e.g. min 2, max 5 accepts 2 to 5 characters.
 */
package uttarpradesh.citizen.app.misc.views

internal class LengthValidator(
        val minLength: Int = 0, val maxLength: Int = -1, errorMessage: String,
        callback: ValidationCallback? = null) :
        BaseValidator(errorMessage, callback)
{
    override fun isValid(text: String): Boolean {
        val length = text.length
        return if (maxLength == -1) length >= this.minLength else length in this.minLength..this.maxLength
    }
}
