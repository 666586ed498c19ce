/*
 * Collects stateless helpers for unit conversion, theme color lookup, drawable and color-state
 * building, and bitmap extraction, plus a font resolver whose only shared state is a process-wide
 * map of loaded typefaces. findFont tries, in order, the cache, the asset root, the fonts and
 * iconfonts asset folders, a font resource when the path starts with res/font/, then the default
 * asset path, and finally the given default or Typeface.DEFAULT. Each successful load is stored in
 * the map, so later calls for the same file name or resource path skip the asset listing.
 */
package co.lorbemex.android.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat

import java.io.File

import kotlin.math.roundToInt

object DesignUtil {

    /**
     * Keyed by bare file name for asset fonts and by full path for resource fonts; a cached null
     * is returned as it is, since the lookups test containsKey rather than the value.
     */
    private val cachedFontMap: MutableMap<String, Typeface?> = hashMapOf()
    /**
     * Side of the square bitmap used for a ColorDrawable, which reports no intrinsic size of its
     * own.
     */
    private const val COLOR_DRAWABLE_DIMENSION = 2

    private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888

    @JvmStatic
    fun pxToSp(context: Context, px: Float): Int {
        // Divides by the font scale density and rounds to the nearest whole value, e.g. 45 px at a
        // scaled density of 2.0 gives 22.5, rounded to 23 sp.
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return (px / scaledDensity).roundToInt()
    }

    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int {
        // Inverse of pxToSp, e.g. 14 sp at a scaled density of 2.5 gives 35 px.
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return (sp * scaledDensity).roundToInt()
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        // COMPLEX_UNIT_DIP multiplies by the display density, so 16 dp at a density of 3.0 gives
        // 48f; the result is left unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float {
        return dpToPx(context, dp.toFloat())
    }

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        val metric = DisplayMetrics()
        // Reads the metrics from the default display of the application context's window manager
        // and fills a new object on each call, so the caller owns the returned instance.
        val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        display.getMetrics(metric)
        return metric
    }

    @JvmStatic
    fun findFont(context: Context, fontPath: String?, defaultFontPath: String?, defaultFont: Typeface? = null): Typeface? {
        // Early return if fontPath is empty
        if (fontPath.isNullOrEmpty()) {
            // A null or empty path skips the cache and every lookup, going straight to the
            // caller's default or the platform default.
            if (defaultFont != null) {
                return defaultFont
            }
            return Typeface.DEFAULT
        }

        // Used only as the cache key when the default asset is loaded further down; empty when no
        // default path is given.
        val defaultFontName = if (!defaultFontPath.isNullOrEmpty()) File(defaultFontPath).name else ""
        // File(...).name strips directories, so res/font/title.ttf and fonts/title.ttf share the
        // key title.ttf in the first cache check.
        val fontName = File(fontPath).name

        // Prevent repeated font lookups by using a cached font map
        if (cachedFontMap.containsKey(fontName)) return cachedFontMap[fontName]
        // Resource fonts are cached under the full path, so this second check is what finds them.
        if (cachedFontMap.containsKey(fontPath)) return cachedFontMap[fontPath]

        try {
            // Check in the assets folder
            val assets = context.resources.assets
            // Errors from listing or loading assets are swallowed by the surrounding catch, so the
            // resource and default lookups still run.
            assets.list("")?.asList()?.let { assetList ->
                if (assetList.contains(fontPath)) {
                    val typeface = Typeface.createFromAsset(context.assets, fontName)
                    cachedFontMap[fontName] = typeface
                    return typeface
                }
            }

            // Check in the 'fonts' folder
            assets.list("fonts")?.asList()?.let { fontList ->
                if (fontList.contains(fontName)) {
                    // A match here is loaded from the fonts folder by bare file name, whatever
                    // directories the given path named.
                    val typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
                    cachedFontMap[fontName] = typeface
                    return typeface
                }
            }

            // Check in the 'iconfonts' folder
            assets.list("iconfonts")?.asList()?.let { iconFontList ->
                if (iconFontList.contains(fontName)) {
                    val typeface = Typeface.createFromAsset(context.assets, "iconfonts/$fontName")
                    cachedFontMap[fontName] = typeface
                    return typeface
                }
            }
        } catch (e: Exception) {
            // Continue with the resource font lookup
        }

        // Then try loading resource font
        try {
            // The extension is cut at the last dot to get the resource name, e.g.
            // res/font/title.ttf looks up font resource title; an identifier of 0 means no such
            // resource, and a name without a dot makes substring throw, which the catch turns into
            // a fall-through.
            if (fontPath.startsWith("res/font/")) {
                val name = fontName.substring(0, fontName.lastIndexOf("."))
                val identifier = context.resources.getIdentifier(name, "font", context.packageName)
                if (identifier > 0) {
                    val typeface = ResourcesCompat.getFont(context, identifier)
                    cachedFontMap[fontPath] = typeface
                    return typeface
                }
            }
        } catch (e: Exception) {
            // Fall back to the default font
        }

        try {
            // Check for default font path
            if (!defaultFontPath.isNullOrEmpty()) {
                // The default path must match an entry in the asset root exactly; it is loaded by
                // that full path and cached under its bare file name.
                context.resources.assets.list("")?.asList()?.let { defaultFontList ->
                    if (defaultFontList.contains(defaultFontPath)) {
                        val typeface = Typeface.createFromAsset(context.assets, defaultFontPath)
                        cachedFontMap[defaultFontName] = typeface
                        return typeface
                    }
                }
            }
        } catch (e: Exception) {
            // Fall back to the default font
        }

        // If all else fails, return the default font
        defaultFont?.let { return it }
        // Nothing is cached on this path, so a later call with the same font repeats every asset
        // listing.
        return Typeface.DEFAULT
    }

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int {
        return context.getColor(colorRes)
    }

    /**
     * Resolve the color for the specified theme attribute.
     *
     * @param context To extract the theme
     * @param attr The theme attribute ID
     * @return The color if found, otherwise 0
     */
    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int {
        // An unresolved attribute yields 0, which is fully transparent black.
        return resolveColor(context, attr, 0)
    }

    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int, defaultColor: Int): Int {
        // Index 0 refers to the only attribute in the requested array; recycling in finally
        // returns the TypedArray even if getColor throws.
        val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
        try {
            return a.getColor(0, defaultColor)
        } finally {
            a.recycle()
        }
    }

    @JvmStatic
    fun getStateListDrawable(normalDrawable: Drawable, focusDrawable: Drawable): StateListDrawable {
        val result = StateListDrawable()
        // StateListDrawable picks the first entry whose states all match, so order matters: a view
        // that is pressed and enabled matches this entry and shows the focus drawable.
        result.addState(intArrayOf(android.R.attr.state_pressed), focusDrawable)
        result.addState(intArrayOf(android.R.attr.state_focused), focusDrawable)
        result.addState(intArrayOf(android.R.attr.state_enabled), normalDrawable)
        return result
    }

    @JvmStatic
    fun getColorStateList(enabledColor: Int, pressedColor: Int): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_enabled))
        // Colors pair with states by index, so pressed and focused both map to pressedColor and
        // only the enabled entry uses enabledColor.
        val colors = intArrayOf(pressedColor, pressedColor, enabledColor)
        return ColorStateList(states, colors)
    }

    /**
     * Create rectangle drawable with rounded corner
     *
     * @param fillColor   The fill color (could without opacity)
     * @param strokeColor The stroke color
     * @param strokeWidth The stroke width
     * @param radius      The corner radius
     * @return The rectangle drawable with rounded corner
     */
    @JvmStatic
    fun createRoundedRectangleDrawable(fillColor: Int, strokeColor: Int, strokeWidth: Int, radius: Float): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(fillColor)
        drawable.setStroke(strokeWidth, strokeColor)
        drawable.cornerRadius = radius
        return drawable
    }

    @JvmStatic
    fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        drawable ?: return null
        // A BitmapDrawable hands back its own bitmap rather than a new one, so recycling the
        // result affects the drawable.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        return try {
            val bitmap = if (drawable is ColorDrawable) {
                Bitmap.createBitmap(COLOR_DRAWABLE_DIMENSION, COLOR_DRAWABLE_DIMENSION, BITMAP_CONFIG)
            } else {
                // Drawables without an intrinsic size report -1 here, which createBitmap rejects;
                // the catch below turns that into a null result.
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, BITMAP_CONFIG)
            }
            val canvas = Canvas(bitmap)
            // A drawable paints only within its bounds, so they are set to the full bitmap before
            // drawing.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getDimensionPixelSize(context: Context, @DimenRes dimenRes: Int): Int {
        return context.resources.getDimensionPixelSize(dimenRes)
    }
}
