package com.avast.android.ui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.avast.android.ui.R;
import com.avast.android.utils.android.ResourcesUtils;

/**
 * Utility class for color handling operations.
 */
public final class ColorUtils {

    /**
     * 102 of 255 is 40% opacity for disabled images, while enabled images are fully opaque.
     */
    private static final int IMAGE_DISABLED_STATE_OVERLAY_ALPHA = 102;
    private static final int IMAGE_ENABLED_STATE_OVERLAY_ALPHA = 255;

    private ColorUtils() {

    }

    /**
     * Resolves the color in case you don't know its color int or state list
     *
     * @param context          a context
     * @param colorAttribute   an color attribute from the android package ('android.R.attr.*') /
     *                         or the app package ('R.attr.*')
     * @return the resolved color or first color from the state list in case resolved resource is a
     *                         state list
     */
    @ColorInt
    public static int resolveColor(final Context context, @AttrRes final int colorAttribute) {
        // Falls back to the library's undefined-color resource when the theme lacks the attribute.
        return resolveColor(context, colorAttribute, R.color.__ui_undef);
    }

    /**
     * Resolves the color in case you don't know its color int or state list
     *
     * @param context            a context
     * @param colorAttribute     an color attribute from the android package ('android.R.attr.*') /
     *                           or the app package ('R.attr.*')
     * @param defaultColorResId  a color resource that will be used if colorAttribute is not found
     * @return the resolved color or first color from the state list in case resolved resource is a
     *                                state list
     */
    @ColorInt
    public static int resolveColor(final Context context, @AttrRes final int colorAttribute,
                                   @ColorRes final int defaultColorResId) {
        final TypedValue outTypedValue = new TypedValue();
        int color;

        // With resolveRefs true, references are followed to the final value. A plain color is
        // returned directly, otherwise the resolved resource is loaded as a state list.
        if (context.getTheme().resolveAttribute(colorAttribute, outTypedValue, true)) {
            if (outTypedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && outTypedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                color = outTypedValue.data;
            } else {
                color = getColorStateList(context, outTypedValue.resourceId,
                        context.getTheme()).getDefaultColor();
            }

        } else {
            // should never happen, but we need a fallback
            color = ResourcesUtils.getColor(context.getResources(), defaultColorResId);
        }
        return color;
    }

    /**
     * Resolves the color state list in case you don't know its resource id or specific color.
     *
     * @param context          a context
     * @param colorAttribute   an color attribute from the android package ('android.R.attr.*') or
     *                         the app package ('R.attr.*')
     * @return the resolved ColorStateList or null in case resolved resource is not a ColorStateList
     */
    @Nullable
    public static ColorStateList resolveColorStateList(final Context context,
                                                       @AttrRes final int colorAttribute) {
        final TypedValue outTypedValue = new TypedValue();
        ColorStateList colorStateList = null;

        // Returns null when the theme does not define the attribute or it has no resource id.
        // Otherwise the resolved resource id is loaded as a state list.
        if (context.getTheme().resolveAttribute(colorAttribute, outTypedValue, true)
                && outTypedValue.resourceId != 0) {
            colorStateList = getColorStateList(context, outTypedValue.resourceId,
                    context.getTheme());
        }
        return colorStateList;
    }

    /**
     * Sets image drawable alpha according to the enabled/disabled state of the view.
     *
     * @param drawable the Drawable
     * @param enabled  the state
     * @return Drawable with changed alpha value
     */
    public static Drawable setAlphaForDrawable(final Drawable drawable, boolean enabled) {
        // Null in gives null out, so callers can pass a drawable that failed to load.
        if (drawable == null) {
            return null;
        }

        // We must mutate the drawable to avoid affecting other instances of it.
        final Drawable mutatedDrawable = drawable.mutate();

        mutatedDrawable.setAlpha(enabled ? IMAGE_ENABLED_STATE_OVERLAY_ALPHA
                : IMAGE_DISABLED_STATE_OVERLAY_ALPHA);
        return mutatedDrawable;
    }

    /**
     * Sets the tint of the drawable using the given color.
     *
     * @param drawable the Drawable
     * @param color    the new tint color
     * @return Drawable with set tint
     */
    public static Drawable setTintForDrawable(final Drawable drawable,
                                              @ColorInt final int color) {
        if (drawable == null) {
            return null;
        }
        // The result may be a wrapper rather than the argument, so callers must use the returned
        // drawable. Mutating keeps the tint off other drawables that share the same state.
        final Drawable tinted = DrawableCompat.wrap(drawable).mutate();

        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /**
     * Sets the tint of the drawable using the given color.
     *
     * @param drawable the Drawable
     * @param colors   a color state list to set
     * @return Drawable with set tint
     */
    public static Drawable setTintForDrawable(final Drawable drawable,
                                              final ColorStateList colors) {
        if (drawable == null) {
            return null;
        }
        // Same wrapping rule as the single-color variant. A null list clears the tint.
        final Drawable tinted = DrawableCompat.wrap(drawable).mutate();

        DrawableCompat.setTintList(tinted, colors);
        return tinted;
    }

    /**
     * Loads the list against the given theme so theme attributes referenced inside it resolve. The
     * themed overload exists from API 23 on.
     */
    @SuppressLint("NewApi")
    private static ColorStateList getColorStateList(@NonNull final Context context,
                                                    @ColorRes final int color, final Resources.Theme theme) {
        return context.getResources().getColorStateList(color, theme);
    }
}
