package co.lorbemex.android.libs.materialcamera.util

import android.content.Context
import android.view.Surface
import android.view.WindowManager

/**
 * Display rotation in degrees and the orientation it stands for; screens lay themselves out by it.
 */
object Degrees {

    /** The display's rotation in degrees: 0, 90, 180 or 270. */
    @JvmStatic
    fun getDisplayRotation(context: Context?): Int {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0
        @Suppress("DEPRECATION")
        return when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    @JvmStatic
    fun isLandscape(degrees: Int): Boolean = degrees == 90 || degrees == 270

    @JvmStatic
    fun isPortrait(degrees: Int): Boolean = !isLandscape(degrees)

    @JvmStatic
    fun a(context: Context?): Int = getDisplayRotation(context)

    @JvmStatic
    fun a(degrees: Int): Boolean = isLandscape(degrees)

    @JvmStatic
    fun b(degrees: Int): Boolean = isPortrait(degrees)
}
