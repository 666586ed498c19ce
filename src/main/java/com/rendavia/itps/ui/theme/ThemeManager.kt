package com.rendavia.itps.ui.theme

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.rendavia.weldera.core.AvastLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import java.util.WeakHashMap

/**
 * Manages the selected theme (Norton or WeldeRa).
 * The selection is stored in SharedPreferences.
 *
 * The host app registers its theme resource IDs via [setThemeResIds] or [setThemeResourcesProvider]
 * so that [AppTheme.themeResId] can resolve them at runtime.
 */
object ThemeManager {

    private const val THEME_PREFERENCES = "theme_preferences"
    private const val THEME_KEY = "selected_theme"

    /** Provides host-app theme resource IDs. */
    fun interface ThemeResourcesProvider {
        fun getResIdFor(theme: AppTheme): Int
    }

    /**
     * Volatile so a provider set on one thread is seen by themeResId reads on another.
     */
    @Volatile
    private var themeResourcesProvider: ThemeResourcesProvider? = null

    fun getThemeResourcesProvider(): ThemeResourcesProvider? = themeResourcesProvider

    fun setThemeResourcesProvider(provider: ThemeResourcesProvider) {
        themeResourcesProvider = provider
    }

    /**
     * Called by the host app to register its theme resource IDs.
     *
     * @param nortonResId Resource ID for the Norton theme.
     * @param welderaResId Resource ID for the WeldeRa theme.
     */
    fun setThemeResIds(nortonResId: Int, welderaResId: Int) {
        // Replaces any provider registered earlier.
        themeResourcesProvider = ThemeResourcesProvider { theme ->
            when (theme) {
                AppTheme.NORTON -> nortonResId
                AppTheme.WELDERA -> welderaResId
            }
        }
    }

    enum class AppTheme(val displayName: String) {
        NORTON("Norton"),
        WELDERA("WeldeRa");

        /**
         * Returns the theme resource id registered by the host app.
         * Returns 0 if no provider was registered yet.
         */
        val themeResId: Int
            get() = ThemeManager.getThemeResourcesProvider()?.getResIdFor(this) ?: 0

        companion object {
            fun fromString(value: String?): AppTheme =
                values().find { it.name == value } ?: NORTON
        }
    }

    // SharedFlow for theme change events
    // replay=1 ensures new collectors get the last emitted value
    private val _themeChangeEvents = MutableSharedFlow<AppTheme>(replay = 1)
    /**
     * Nothing is replayed until the first setTheme call; the saved theme is not emitted at
     * startup.
     */
    val themeChangeEvents: Flow<AppTheme> = _themeChangeEvents
    
    /**
     * Get current theme as a flow
     */
    fun getThemeFlow(context: Context): Flow<AppTheme> = flowOf(getTheme(context))
    
    /**
     * Get current theme (synchronous)
     * Forces NORTON theme if called from forced Norton activities
     */
    fun getTheme(context: Context): AppTheme {
        // Force NORTON theme if called from a forced Norton activity
        if (isForcedNortonActivity(context)) {
            // This check comes before the preferences read, so the saved choice is ignored for
            // these activities, while setTheme still stores it.
            return AppTheme.NORTON
        }
        
        val prefs = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE)
        val themeName = prefs.getString(THEME_KEY, null)

        // A missing or unknown saved name falls back to NORTON, e.g. before setTheme has ever run.
        val theme = AppTheme.fromString(themeName)
        AvastLog.app.d("ThemeManager: Loading theme: ${theme.name} (from saved: $themeName)")
        return theme
    }
    
    /**
     * Set the active theme
     * Emits a change event to notify listeners
     */
    suspend fun setTheme(context: Context, theme: AppTheme) {
        AvastLog.app.d("ThemeManager: Saving theme: ${theme.name}")
        val prefs = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE)
        // apply() updates the in-memory preferences at once, so a getTheme right after this sees
        // the new value even before the disk write finishes.
        prefs.edit().putString(THEME_KEY, theme.name).apply()
        AvastLog.app.d("ThemeManager: Theme saved and emitting change event: ${theme.name}")
        // Emit theme change event to notify all listeners
        _themeChangeEvents.emit(theme)
    }
    
    // Track last applied theme per activity
    private val lastAppliedTheme = WeakHashMap<Activity, AppTheme>()
    
    // Set of activity classes that should always use Norton theme
    private var forcedNortonActivityClasses: Set<Class<*>> = emptySet()
    
    /**
     * Set activity classes that should always use Norton theme
     * 
     * @param classes Activity classes that should always use Norton theme
     */
    fun setForcedNortonActivityClasses(vararg classes: Class<*>) {
        // Replaces the whole set; use addForcedNortonActivityClasses to extend it.
        forcedNortonActivityClasses = classes.toSet()
    }

    /**
     * Add activity classes to the forced Norton theme set
     * 
     * @param classes Activity classes to add
     */
    fun addForcedNortonActivityClasses(vararg classes: Class<*>) {
        forcedNortonActivityClasses = forcedNortonActivityClasses + classes
    }
    
    /**
     * Clear the forced Norton activity classes set
     */
    fun clearForcedNortonActivityClasses() {
        forcedNortonActivityClasses = emptySet()
    }
    
    /**
     * Check if an activity instance should be forced to use Norton theme
     * 
     * @param context Activity context
     * @return true if the activity should always use Norton theme
     */
    private fun isForcedNortonActivity(context: Context): Boolean {
        // Walk up the context wrapper chain to find the activity
        var currentContext: Context? = context
        // An Activity is itself a ContextWrapper, so the activity is checked first, then each
        // wrapped base in turn. The walk ends at the first context that is not a wrapper.
        while (currentContext is ContextWrapper) {
            if (forcedNortonActivityClasses.any { it.isInstance(currentContext) }) {
                return true
            }
            val baseContext = currentContext.baseContext
            // If baseContext is the same as currentContext, we've reached the end of the chain
            if (currentContext == baseContext) {
                break
            }
            currentContext = baseContext
        }
        return false
    }
    
    /**
     * Check if activity should be recreated for theme change
     * by comparing with the last applied theme
     */
    fun shouldRecreate(activity: Activity, theme: AppTheme): Boolean {
        // Check if theme has actually changed from what we last applied
        if (lastAppliedTheme[activity] != theme) {
            // The theme is recorded before returning true, so a repeat call with the same theme
            // returns false. The first call for an activity always returns true because it has no
            // entry yet.
            lastAppliedTheme[activity] = theme
            return true // Only recreate if theme actually changed
        }
        return false
    }
    
    /**
     * Mark theme as applied for an activity
     */
    fun markApplied(activity: Activity, theme: AppTheme) {
        lastAppliedTheme[activity] = theme
    }
}
