package co.lorbemex.android.commons.util

import android.content.Context
import android.content.SharedPreferences
import android.util.DisplayMetrics

/**
 * Utility methods for ResizeText Accessibility users
 */
object ResizeTextAccessibilityUtil {
    private const val RESIZE_FONT_SIZE_KEY = "resize_font_size"
    private const val RESIZE_DISPLAY_SIZE_KEY = "resize_display_size"
    /**
     * Preferences file shared with other internal data, so the resize keys must stay distinct.
     */
    private const val SHARED_PREFERENCE_KEY = "co.lorbemex.android.preferences.app.internal_data"

    private const val MIN_DISPLAY_SIZE = 1.0f
    private const val MEDIUM_DISPLAY_SIZE = 1.1f
    private const val MAX_DISPLAY_SIZE = 1.2f

    const val MAX_FONT_SIZE = 2.0f
    private const val FONT_SIZE_WITH_MAX_DISPLAY_SIZE = 1.5f
    private const val FONT_SIZE_WITH_MEDIUM_DISPLAY_SIZE = 1.6f
    private const val FONT_SIZE_WITH_MIN_DISPLAY_SIZE = 1.8f
    private const val MIN_FONT_SIZE = 1.0f

    // Combined font and display size at which the icon should be hidden.
    const val FONT_DISPLAY_SIZE_TO_HIDE_ICON = 2.75f

    // Small offset added to the cached font size so that it differs from the current font scale.
    private const val FONT_SIZE_SUFFIX = 0.0001f

    // Set once the font size has been adjusted, so that the adjustment is not run again
    // against the same state.
    var isFontSizeAdjustedAfterExceeding = false
    var isFontSizeAdjustedAfterShrunken = false

    // Checks if the font scale combined with the display density exceeds the supported limit.
    fun isFontSizeExceededLimit(context: Context): Boolean {
        val fontScale = getFontScale(context)
        val displaySizeScaleFactor = getDisplayDensityScaleFactor(context)
        // Once the flag is set this returns true whatever the current scales are. For example,
        // font 1.1 with display 1.25 is true, and so is font 2.0 with display 1.05.
        return isFontSizeAdjustedAfterExceeding ||
                fontScale >= MAX_FONT_SIZE && displaySizeScaleFactor > MIN_DISPLAY_SIZE ||
                fontScale > MIN_FONT_SIZE && displaySizeScaleFactor > MAX_DISPLAY_SIZE
    }

    // Check if the font size needs to be adjusted as it's shrunken below 1.0x.
    fun isFontSizeShrunkenBelowLimit(context: Context): Boolean {
        val fontScale = getFontScale(context)
        val displaySizeScaleFactor = getDisplayDensityScaleFactor(context)
        // True if either scale is below 1.0 or the flag is set.
        return isFontSizeAdjustedAfterShrunken ||
                fontScale < MIN_FONT_SIZE ||
                displaySizeScaleFactor < MIN_DISPLAY_SIZE
    }

    // Checks the font scale of the system, and limits it based on the display size.
    fun getMaxFontSize(context: Context): Float {
        val fontScale = getFontScale(context)
        val displaySizeScaleFactor = getDisplayDensityScaleFactor(context)

        // The bands use strict bounds, so display 1.1 falls into the 1.8 band. For example,
        // display 1.15 with font 1.7 gives 1.6, and display 1.0 with font 2.3 gives 2.0.
        return if (displaySizeScaleFactor >= MAX_DISPLAY_SIZE) {
            // The larger the display size, the lower the allowed font size.
            getMaxFontSize(fontScale, FONT_SIZE_WITH_MAX_DISPLAY_SIZE)
        } else if (displaySizeScaleFactor > MEDIUM_DISPLAY_SIZE) {
            getMaxFontSize(fontScale, FONT_SIZE_WITH_MEDIUM_DISPLAY_SIZE)
        } else if (displaySizeScaleFactor > MIN_DISPLAY_SIZE) {
            getMaxFontSize(fontScale, FONT_SIZE_WITH_MIN_DISPLAY_SIZE)
        } else {
            // Set to max if display size is also set to minimum size.
            getMaxFontSize(fontScale, MAX_FONT_SIZE)
        }
    }

    // Check if font size is maxed out.
    fun isFontAndDisplaySizeMaxedOut(context: Context): Boolean {
        val fontScale = getFontScale(context)
        val displaySizeScaleFactor = getDisplayDensityScaleFactor(context)
        // After adjustment the maxed-out threshold drops to font 1.5 with display at least 1.2.
        return if (isFontSizeAdjustedAfterExceeding) {
            // once the font size has been adjusted, the adjusted limits apply.
            fontScale >= FONT_SIZE_WITH_MAX_DISPLAY_SIZE && displaySizeScaleFactor >= MAX_DISPLAY_SIZE
        } else {
            fontScale >= MAX_FONT_SIZE && displaySizeScaleFactor > MAX_DISPLAY_SIZE
        }
    }

    // Return the total value of system accessibility display size and font size.
    fun getFontAndDisplaySize(context: Context): Float {
        return getFontScale(context) + getDisplayDensityScaleFactor(context)
    }

    // Ratio of the current display density to the device's stable density.
    fun getDisplayDensityScaleFactor(context: Context): Float {
        // For example, 480 dpi over a stable 420 dpi is about 1.14. A value above 1.0 means the
        // display size setting is enlarged.
        return context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE
    }

    // Checks if the system accessibility font size or display size has been updated
    // by comparing against previously cached values.
    fun isResizeAccessibilityConfigUpdated(context: Context): Boolean {
        val cachedFontSize = getCachedFontSize(context)
        val cachedDisplaySize = getCachedDisplaySize(context)
        val currentFontSize = getFontScale(context)
        val currentDisplaySize = getDisplayDensityScaleFactor(context)
        // Exact float comparison. The 0.0 defaults make this true before anything is saved. A font
        // size saved with the suffix never equals the current scale, so it reports updated until
        // saved without the suffix.
        return cachedFontSize != currentFontSize || cachedDisplaySize != currentDisplaySize
    }

    // Caches the font and display size, optionally adding a small suffix to the font size.
    fun saveResizeAccessibilityConfig(context: Context, fontSize: Float, displaySize: Float, addSuffix: Boolean = true) {
        // apply() writes to disk asynchronously, but the new values are readable at once in this
        // process.
        getCachedPreferences(context)
            .edit()
            // add a small difference to avoid exactly matching sizes
            .putFloat(RESIZE_FONT_SIZE_KEY, if (addSuffix) fontSize + FONT_SIZE_SUFFIX else fontSize)
            .putFloat(RESIZE_DISPLAY_SIZE_KEY, displaySize)
            .apply()
    }

    private fun getMaxFontSize(fontScale: Float, maxSize: Float): Float {
        // Clamps the scale to maxSize, giving the smaller of the two.
        return if (fontScale >= maxSize) {
            maxSize
        } else {
            fontScale
        }
    }

    private fun getCachedFontSize(context: Context): Float {
        return getCachedPreferences(context).getFloat(RESIZE_FONT_SIZE_KEY, 0.0f)
    }

    private fun getCachedDisplaySize(context: Context): Float {
        return getCachedPreferences(context).getFloat(RESIZE_DISPLAY_SIZE_KEY, 0.0f)
    }

    private fun getCachedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
    }

    private fun isDisplaySizeIncreased(context: Context): Boolean {
        return (getDisplayDensityScaleFactor(context) > MIN_DISPLAY_SIZE)
    }

    private fun isFontSizeIncreased(context: Context): Boolean {
        return getFontScale(context) > MIN_FONT_SIZE
    }

    private fun getFontScale(context: Context): Float {
        // Falls back to 0.0 when no configuration is available.
        return context.resources.configuration?.fontScale ?: DEFAULT_FONT_SIZE
    }

    fun isLargeTextAccessibilityEnabled(context: Context): Boolean {
        return isFontSizeIncreased(context) || isDisplaySizeIncreased(context)
    }

    var chatTimestampFontSize = DEFAULT_FONT_SIZE

    private const val DEFAULT_FONT_SIZE = 0.0f
}
