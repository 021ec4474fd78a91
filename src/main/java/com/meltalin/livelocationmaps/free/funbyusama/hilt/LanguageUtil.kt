/*
 * Stores a chosen language code in private shared preferences and applies locales to resources,
 * configurations and contexts. getLanguage and setEditorLocale read the saved code, which defaults
 * to "en", and push it into a context's resources. The setLocale overloads record a process-wide
 * sLocale, which the updateConfig overloads later apply to a ContextThemeWrapper or to the
 * application's base context. Both updateConfig overloads do nothing until a setLocale call has
 * stored a non-null locale. setLanguage only saves the code and leaves current resources as they
 * are.
 */
package com.meltalin.livelocationmaps.free.funbyusama.hilt

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.ContextThemeWrapper
import java.util.Locale

object LanguageUtil {
    /**
     * The preferences file name and key are shared by getLanguage and setLanguage, so changing
     * either one loses any saved choice.
     */
    private const val LOCALIZATION_PREF_NAME = "PREFS_NAME"
    private const val LANGUAGE = "language_locale"
    fun getLanguage(context: Context): String {
        val sp = context.getSharedPreferences(LOCALIZATION_PREF_NAME, Context.MODE_PRIVATE)
        // Falls back to "en" when nothing has been saved, and toString turns the nullable return
        // type into a non-null String.
        return sp.getString(LANGUAGE, "en").toString()
    }

    /**
     * Reads the saved code, makes it the JVM default, and writes it with its layout direction into
     * the activity's resources. It returns the updated copy, so a saved "ar", for example, yields
     * a right-to-left configuration.
     */
    fun setEditorLocale(activity: Context): Configuration {
        val language = getLanguage(activity)
        val locale = Locale(language)
        val resources = activity.resources
        // Copying the current configuration keeps fields such as density and orientation, so only
        // the locale and layout direction change.
        val configuration = Configuration(resources.configuration)
        Locale.setDefault(locale)
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return configuration
    }

    fun setLanguage(context: Context, language: String) {
        val sp = context.getSharedPreferences(LOCALIZATION_PREF_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString(LANGUAGE, language)
        // apply writes in the background and touches no resources; the new code takes effect only
        // when something such as setEditorLocale reads it again.
        editor.apply()
    }

    /**
     * The locale chosen through setLocale; null means none has been chosen yet, and both
     * updateConfig overloads then skip their work.
     */
    private var sLocale: Locale? = null

    /**
     * Passing null clears the stored locale but leaves the JVM default locale unchanged.
     */
    fun setLocale(locale: Locale?) {
        sLocale = locale
        sLocale?.let {
            Locale.setDefault(it)
        }
    }

    /**
     * ContextThemeWrapper throws IllegalStateException if an override is applied after its
     * resources are first used, so this must run early. The empty Configuration overrides only the
     * locale.
     */
    fun updateConfig(wrapper: ContextThemeWrapper) {
        if (sLocale != null) {
            val configuration = Configuration()
            configuration.setLocale(sLocale)
            wrapper.applyOverrideConfiguration(configuration)
        }
    }


    /**
     * Returns the context to use: on Android N or newer a new one with the locale.
     */
    fun setLocale(context: Context, languageCode: String): Context {
        // Also replaces the shared sLocale, so later updateConfig calls apply this same code.
        sLocale = Locale(languageCode)
        Locale.setDefault(sLocale)
        val config = Configuration()
        config.setLocale(sLocale)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createConfigurationContext(config)
        } else {
            // Before N, the given context's own resources are changed in place, and that same
            // context is returned.
            context.resources.updateConfiguration(
                config,
                context.resources.displayMetrics
            )
            context
        }
    }

    fun updateConfig(app: Application, configuration: Configuration?) {
        if (sLocale != null) {
            // Starts from the supplied configuration so that only the locale is overridden, then
            // writes it into the application base context's resources.
            val conf = Configuration(configuration)
            conf.setLocale(sLocale)
            app.baseContext.resources.updateConfiguration(
                conf,
                app.baseContext.resources.displayMetrics
            )
        }
    }

    /**
     * Returns null until one of the setLocale methods stores a locale.
     */
    fun getLocale(): Locale? {
        return sLocale
    }
}
