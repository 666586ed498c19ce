package com.avast.android.utils.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

/**
 * Utility class for interactions with top status bar.
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Returns the height of status bar.
     * <p>
     * ATTENTION: This is an unreliable way to get the status bar size as it relies on a dimension resource name.
     *
     * @param context Context
     * @return Height of the status bar in pixels. If status bar wasn't found a zero is returned.
     */
    @Deprecated
    public static int getStatusBarHeight(@NonNull Context context) {
        Resources resources = context.getResources();
        // This is the platform's default dimension, not the live inset. It returns a value even
        // when the status bar is hidden.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Provides the status bar height in pixels to the given consumer whenever window insets are applied to the view.
     *
     * @param view View to get the receive insets.
     * @param sizeProvider functional interface to consume status bar size
     */
    public static void getStatusBarHeight(@NonNull View view, @NonNull SizeProvider sizeProvider) {
        // This replaces any existing insets listener on the view. If insets are consumed above
        // this view, or it is never attached, the consumer is never called.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insetsCompat) -> {
            int statusBarHeight;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets statusBarInsets = insetsCompat.getInsets(WindowInsets.Type.statusBars());
                statusBarHeight = statusBarInsets.top;
            } else {
                // Before R this is the whole top system window inset, not only the status bar.
                statusBarHeight = insetsCompat.getSystemWindowInsetTop();
            }

            sizeProvider.provideSize(statusBarHeight);
            // Returned unconsumed so child views still receive the insets.
            return insetsCompat;
        });
    }

    /**
     * Extends area below status bar. Uses {@link WindowManager.LayoutParams#FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS}
     * and {@link View#SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN}.
     */
    public static void expandBelowStatusBarOnLollipop(@NonNull Window window) {
        // The window must draw the system bar backgrounds for a status bar color to show.
        // LAYOUT_FULLSCREEN lets content lay out beneath the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        final View content = window.getDecorView();
        // ORed into the current flags so other visibility bits set on the decor view are kept.
        content.setSystemUiVisibility(content.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Checks if status bar is expanded below status bar. See {@link #expandBelowStatusBarOnLollipop(Window)} for more details.
     *
     * @return True if window is expanded below status bar, otherwise false.
     */
    public static boolean isExpandedBelowStatusBarOnLollipop(@NonNull Window window) {
        // Both this flag and LAYOUT_FULLSCREEN must be set for the window to count as expanded.
        final boolean windowHasFlag = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        final View content = window.getDecorView();
        final boolean uiVisibilityHasFlag = (content.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        return windowHasFlag && uiVisibilityHasFlag;
    }

    /**
     * Sets the status bar color to given color resource used on this activity.
     *
     * @param colorId Color resource ID
     */
    public static void setStatusBarColor(@NonNull Activity activity, @ColorRes int colorId) {
        // Resolved against the activity theme so theme-dependent color resources pick the right
        // value.
        int colorVal = ResourcesCompat.getColor(activity.getResources(), colorId, activity.getTheme());
        // Visible only while the window draws system bar backgrounds and is not translucent.
        activity.getWindow().setStatusBarColor(colorVal);
    }

    /**
     * Sets the translucent status bar.
     */
    public static void setTranslucentStatusBar(Window window) {
        // No method here clears this flag again.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Checks for translucent status bar.
     *
     * @return True if status bar is set as translucent
     */
    public static boolean isTranslucentStatusBar(Window window) {
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * Sets padding and fits height on given view (usually the top action bar) so it fits nicely below status bar(s). Height is adjusted only for
     * LayoutParams with set height.
     *
     * @param view   View that you want put below action bar(s), usually Toolbar or GroundyActionBar
     */
    @Deprecated
    public static void fitBelowCustomStatusBar(@NonNull View view) {
        int currentHeight = view.getLayoutParams().height;
        int paddingTop = view.getPaddingTop();
        // This applies once, right away, using the resource dimension rather than live insets.
        fitBelowCustomStatusBar(view, getStatusBarHeight(view.getContext()), currentHeight, paddingTop);
    }

    /**
     * Fits height on new layout params of given view.
     * It basically adds status top inset to current margin.
     *
     * @param requestInvoker  a view which is supposed to invoke requestLayout()
     */
    public static void fitSystemWindows(@NonNull final View requestInvoker) {
        final ViewGroup.LayoutParams layoutParams = requestInvoker.getLayoutParams();
        // Only margin layout params can be shifted. Any other kind is left untouched without
        // notice.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) return;

        // The original margin is captured once so repeated dispatches do not stack. With margin 8
        // and status bar 24, the margin is 32 on every call.
        int paddingTop = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
        getStatusBarHeight(requestInvoker, statusBarHeight -> {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = paddingTop + statusBarHeight;
            requestInvoker.requestLayout();
        });
    }

    /**
     * Sets padding and fits height on given view so it fits nicely below status bar(s). Height is adjusted only for LayoutParams with set height.
     *
     * @param view View that you want put below action bar(s), usually Toolbar or GroundyActionBar
     */
    public static void fitBelowStatusBar(@NonNull View view) {
        // The same view both receives the insets and is adjusted.
        fitBelowStatusBar(view, view);
    }

    /**
     * Sets padding and fits height on given view so it fits nicely below status bar(s). Height is adjusted only for LayoutParams with set height.
     *
     * @param sbView View that receives the window insets
     * @param view   View that you want put below action bar(s), usually Toolbar or GroundyActionBar
     */
    public static void fitBelowStatusBar(@NonNull View sbView, @NonNull View view) {
        // Height and padding are captured before the listener so each dispatch starts from the
        // originals. With padding 0 and status bar 24, the padding stays 24 on the second call.
        int currentHeight = view.getLayoutParams().height;
        int paddingTop = view.getPaddingTop();

        getStatusBarHeight(sbView, statusBarHeight -> StatusBarUtils.fitBelowCustomStatusBar(view, statusBarHeight, currentHeight, paddingTop));
    }

    /**
     * Adds the status bar height to the captured originals rather than to the view's current
     * values.
     */
    private static void fitBelowCustomStatusBar(@NonNull View view, int statusBarHeight, int currentHeight, int paddingTop) {
        view.setPadding(view.getPaddingLeft(), paddingTop + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());

        // Only a fixed height (>= 0) grows: 56 + 24 = 80. MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // are left as they are.
        if (view.getLayoutParams().height >= 0) {
            view.getLayoutParams().height = currentHeight + statusBarHeight;
            view.requestLayout();
        }
    }

    /**
     * Toggles only the light status bar bit, which asks for dark status bar icons. All other
     * visibility bits are preserved.
     */
    public static void setLightStatusBar(@NonNull View view, boolean lightStatusBar) {
        int flags = view.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        view.setSystemUiVisibility(flags);
    }
}
