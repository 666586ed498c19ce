package com.avast.android.utils.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

/**
 * Utility class with static methods for UI.
 */
public class UIUtils {

    private UIUtils() {
        // do nothing
    }

    /**
     * @param context Context
     * @param dp      Dpi value to be converted
     * @return Px value converted from dpi
     */
    public static int getPxFromDpi(@NonNull Context context, int dp) {
        // Rounds to the nearest pixel instead of truncating, e.g. 10dp at density 1.5 gives 15px
        // and 1dp at density 2.625 gives 3px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Returns the resolution of the default display.
     *
     * @param context Context
     * @return Rect dimensions of current display, taken from its display metrics.
     */
    @NonNull
    public static Rect getDisplayResolution(@NonNull Context context) {
        // Unlike getScreenWidth, this assumes the window service is present and the context is
        // non-null.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics describe the area available to the app, which may exclude system
        // decorations, so this can be smaller than the physical panel.
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return new Rect(0, 0, width, height);
    }

    /**
     * Returns the width of the default display.
     *
     * @param context Context
     * @return Width of the default display in pixels, or 0 if the context or window manager is unavailable.
     */
    public static int getScreenWidth(Context context) {
        // A null context or missing window manager yields 0, so callers must treat 0 as an unknown
        // size.
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        // Width follows the current orientation, so the value swaps with height on rotation.
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Use getSize(Point) because getWidth() and getHeight() are deprecated.
        display.getSize(size);
        int width = size.x;
        return width;
    }

    /**
     * Returns the height of the default display.
     *
     * @param context Context
     * @return Height of the default display in pixels, or 0 if the context or window manager is unavailable.
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Use getSize(Point) because getWidth() and getHeight() are deprecated.
        display.getSize(size);
        int height = size.y;
        return height;
    }

    /**
     * Get a dimension value from theme
     *
     * @param activity The current Activity.
     * @param resId    The dimension resource identifier for a value from the theme - e.g. android.R.attr.actionBarSize.
     * @return Dimension value in pixels.
     */
    public static float getDimensionAttrFromTheme(final Activity activity, @AttrRes int resId) {
        final Resources.Theme theme = activity.getTheme();
        final TypedValue tv = new TypedValue();
        // Passing true follows references, so an attribute pointing at a dimen resource yields the
        // final value.
        theme.resolveAttribute(resId, tv, true);
        // Converts the complex unit (dp, sp and so on) to pixels using the current display
        // metrics.
        return tv.getDimension(activity.getResources().getDisplayMetrics());
    }
}
