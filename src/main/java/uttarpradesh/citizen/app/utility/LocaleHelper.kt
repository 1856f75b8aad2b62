/*
 * Stores a language code under the languageCD preference and applies it to a Context's locale.
 * applySavedLanguage reads the stored code, which defaults to en, and applies it again through
 * updateLocale.
 */
package uttarpradesh.citizen.app.utility

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.preference.PreferenceManager
import java.util.Locale

object LocaleHelper {

    /**
     * Returns 6 when the saved code is hi in any letter case, and 99 otherwise, including when
     * nothing has been saved.
     */
    fun getLanguageIndex(context: Context): Int {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val language = preferences.getString("languageCD", "en")
        return if (language.equals("hi", ignoreCase = true))
            6
        else
            99
    }

    /**
     * Applies the language saved in SharedPreference
     *
     * @param context A context of Application
     */
    @JvmStatic
    fun applySavedLanguage(context: Context): Context {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val language = preferences.getString("languageCD", "en")

        return updateLocale(context, language!!)
    }

    /**
     *
     * Saves the given language code and applies it to the context.
     *
     * @param context The context of Application
     * @return Context
     */
    fun updateLocale(context: Context, language: String?): Context {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString("languageCD", language)
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply()
        // From API 24 a new Context that carries the locale is returned, and the caller must use
        // it. Before that, the shared Resources are changed in place and the same context is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = Locale(language)
            // setDefault changes the default Locale for the whole process, which also affects
            // formatting outside this context.
            Locale.setDefault(locale)

            val configuration = Configuration()
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)

            return context.createConfigurationContext(configuration)
        } else {
            val locale = Locale(language)
            Locale.setDefault(locale)

            val resources = context.resources
            val configuration: Configuration = resources.getConfiguration()
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        return context
    }

}
