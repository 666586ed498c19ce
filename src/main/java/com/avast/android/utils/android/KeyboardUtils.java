package com.avast.android.utils.android;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

/**
 * Set of utility methods for manipulation of software keyboard.
 */
public class KeyboardUtils {
    private KeyboardUtils() {}

    /**
     * Displays software keyboard for given view.
     *
     * @param windowHostingActivity Activity that contains the view
     * @param requestingView View that shows the keyboard
     */
    public static void showKeyboard(Activity windowHostingActivity, View requestingView) {
        // A null activity or view makes this a silent no-op instead of throwing.
        if (windowHostingActivity == null || requestingView == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) windowHostingActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not explicitly asked for by the user, so the
            // input method may decline it. The view usually needs focus for this to take effect.
            imm.showSoftInput(requestingView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Sets the initial software keyboard state once the focussed view is presented in the requesting {@link Window}.
     *
     * @param activityWindow the requesting {@link Window}.
     */
    public static void showKeyboard(@NonNull Window activityWindow) {
        // This sets the window's soft input state rather than showing the keyboard now. It takes
        // effect when the window next gains focus.
        activityWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Hides the software keyboard.
     *
     * @param requestingActivity Activity that showed the keyboard
     */
    public static void hideKeyboard(Activity requestingActivity) {
        if (requestingActivity == null) {
            return;
        }

        // Only a window token is needed to hide the keyboard, so the content root stands in for
        // whichever view holds focus.
        View view = requestingActivity.findViewById(android.R.id.content);
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) requestingActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard even if it was shown explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
