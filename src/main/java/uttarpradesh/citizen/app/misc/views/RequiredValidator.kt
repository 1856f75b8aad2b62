/*
 * Fails only on empty text; whitespace-only text passes unless the layout trims input.
 */
package uttarpradesh.citizen.app.misc.views

class RequiredValidator @JvmOverloads
constructor(errorMessage: String, callback: ValidationCallback? = null) :
        BaseValidator(errorMessage, callback)
{
    override fun isValid(text: String): Boolean {
        return text.isNotEmpty()
    }
}
