/*
 * Base for text checks: subclasses decide validity, sharing an error message and callback.
 */
package uttarpradesh.citizen.app.misc.views

abstract class BaseValidator(
        val errorMessage: String,
        val callback: ValidationCallback? = null)
{
    internal abstract fun isValid(text: String): Boolean
}
