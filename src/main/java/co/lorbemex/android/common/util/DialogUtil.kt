/*
 * Helpers that give alert dialogs spoken descriptions. Each description is the localized alert
 * word plus a period, followed by the title. createTitleView builds a padded title TextView with
 * that description. hideFromAccessibility hides a whole window from screen readers.
 */
package co.lorbemex.android.common.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import co.lorbemex.android.R
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.ui.util.DesignUtil

object DialogUtil {

    fun setAccessibleDescription(accessibleTitle: String?, alertView: View) {
        // With a null title the view's description is left unchanged.
        if (accessibleTitle != null) {
            val context = alertView.context
            val accessibleTitleWithPrefix = "${getAlertPrefix(context)} $accessibleTitle" // "Alert. $title"
            AccessibilityUtil.overrideContentDescription(alertView, accessibleTitleWithPrefix)
        }
    }

    fun getAlertPrefix(context: Context) = context.getString(R.string.ujet_common_alert) + "."

    fun createTitleView(context: Context, title: String): TextView {
        val titleTv = TextView(context)
        titleTv.text = title

        // Forces the title to be focusable by screen readers, so the prefixed description is
        // announced.
        titleTv.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        val accessibleTitleWithPrefix = "${getAlertPrefix(context)} $title"
        AccessibilityUtil.overrideContentDescription(titleTv, accessibleTitleWithPrefix)

        titleTv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        titleTv.setTextAppearance(android.R.style.TextAppearance_Medium)
        // 16dp on every side, converted to whole pixels for the device density.
        titleTv.setPaddingRelative(
            DesignUtil.dpToPx(context, 16).toInt(),
            DesignUtil.dpToPx(context, 16).toInt(),
            DesignUtil.dpToPx(context, 16).toInt(),
            DesignUtil.dpToPx(context, 16).toInt()
        )

        return titleTv
    }

    fun hideFromAccessibility(window: Window?) {
        // A single space rather than an empty title is set. A null window makes both calls do
        // nothing.
        window?.setTitle(" ")
        window?.decorView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
