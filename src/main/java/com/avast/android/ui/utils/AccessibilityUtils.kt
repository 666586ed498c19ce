package com.avast.android.ui.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

object AccessibilityUtils {

    /**
     * True while a screen reader (touch exploration) is on.
     */
    @JvmStatic
    fun isTalkbackEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
