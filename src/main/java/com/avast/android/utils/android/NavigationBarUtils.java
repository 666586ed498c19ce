package com.avast.android.utils.android;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

/**
 * Utility class for interactions with navigation bar.
 */
public class NavigationBarUtils {

    private NavigationBarUtils() {
    }

    /**
     * Returns the navigation bar height in pixels.
     * Returns 0 if the device has a permanent menu key or a back key.
     * Use {@link #getNavigationBarHeight(View view, SizeProvider sizeProvider)} instead.
     *
     * @param context The context
     * @return The height in pixels
     */
    @Deprecated
    public static int getNavigationBarHeight(Context context) {
        // A permanent menu key or a hardware back key is taken to mean there is no on-screen
        // navigation bar, so 0 is returned.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            int orientation = context.getResources().getConfiguration().orientation;
            int resourceId;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The id is looked up by name in the platform package. An unknown name yields id
                // 0, which is why the next check is > 0.
                resourceId = context.getResources().getIdentifier("navigation_bar_height_landscape", "dimen", "android");
            } else {
                resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            }
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        // 0 covers both devices with hardware keys and a missing dimension resource.
        return 0;
    }

    /**
     * Provides the bottom navigation bar height in pixels to the given consumer once window insets are applied.
     * Nothing is provided if the device has a permanent menu key or a back key.
     *
     * @param view         View to get the receive insets.
     * @param sizeProvider functional interface to consume navigation bar height
     */
    public static void getNavigationBarHeight(@NonNull View view, @NonNull SizeProvider sizeProvider) {
        final boolean hasMenuKey = ViewConfiguration.get(view.getContext()).hasPermanentMenuKey();
        final boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // On devices with hardware keys no listener is installed, so the consumer is never called.
        if (!hasMenuKey && !hasBackKey) {
            // This replaces any existing insets listener on the view. It fires on every insets
            // dispatch, so the consumer may receive the height many times.
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                int navigationBarHeight;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Insets navigationBarInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                    navigationBarHeight = navigationBarInsets.bottom;
                } else {
                    // Before R this is the whole bottom system window inset, not only the
                    // navigation bar.
                    navigationBarHeight = insets.getSystemWindowInsetBottom();
                }

                sizeProvider.provideSize(navigationBarHeight);
                // The insets are returned unconsumed so child views still receive them.
                return insets;
            });
        }
    }
}
